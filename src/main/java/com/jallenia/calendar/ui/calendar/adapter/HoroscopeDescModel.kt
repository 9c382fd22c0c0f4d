/*
 * Carries a name and a value string through a Parcel, with the same field order and read-back as
 * HoroscopeDesc2Model.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HoroscopeDescModel(val name:String,val value:String) : Parcelable{

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(name)
      parcel.writeString(value)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<HoroscopeDescModel> {
      override fun createFromParcel(parcel: Parcel): HoroscopeDescModel {
         // Each read uses !!, so restoring throws if either string comes back null; the reads must
         // stay in name-then-value order to match writeToParcel.
         return HoroscopeDescModel(
                 parcel.readString()!!,
                 parcel.readString()!!
         )
      }

      override fun newArray(size: Int): Array<HoroscopeDescModel?> {
         return arrayOfNulls(size)
      }
   }
}
