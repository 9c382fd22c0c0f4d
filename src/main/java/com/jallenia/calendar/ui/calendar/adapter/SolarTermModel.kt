/*
 * A Parcelable solar-term entry holding the term name, a date string and an isSelect flag, all of
 * them read-only.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SolarTermModel(
    val solarTerm:String,
    val date:String,
    val isSelect:Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(solarTerm)
        parcel.writeString(date)
        // isSelect is stored as the Int 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SolarTermModel> {
            // Fields are read back in write order, and each string's !! throws if null was read.
            override fun createFromParcel(parcel: Parcel) = SolarTermModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<SolarTermModel>(size)
        }
    }
}
