/*
 * Carries a title and a content string through a Parcel. writeToParcel writes title then content,
 * and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConstellationMatchingItemModel(val title : String, val content : String) : Parcelable {
   override fun describeContents() : Int {
      return 0
   }
   
   override fun writeToParcel(parcel : Parcel, flags : Int) {
      parcel.writeString(title)
      parcel.writeString(content)
   }
   
   companion object {
      @JvmField
      val CREATOR : Parcelable.Creator<ConstellationMatchingItemModel> = object : Parcelable.Creator<ConstellationMatchingItemModel> {
         override fun createFromParcel(parcel : Parcel) : ConstellationMatchingItemModel {
            // Each read uses !!, so restoring throws if a string comes back null; the reads must
            // stay in title-then-content order to match the writes.
            return ConstellationMatchingItemModel(parcel.readString()!!, parcel.readString()!!)
         }
         
         override fun newArray(size : Int) : Array<ConstellationMatchingItemModel?> {
            return arrayOfNulls(size)
         }
      }
   }
}
