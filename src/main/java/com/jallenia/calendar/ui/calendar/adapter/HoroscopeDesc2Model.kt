/*
 * Pairs a name with a value string and moves it through a Parcel, writing name then value and
 * reading them back in that order.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HoroscopeDesc2Model(val name:String,val value:String) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoroscopeDesc2Model> {
        override fun createFromParcel(parcel: Parcel): HoroscopeDesc2Model {
            return HoroscopeDesc2Model(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HoroscopeDesc2Model?> {
            return arrayOfNulls(size)
        }
    }

}
