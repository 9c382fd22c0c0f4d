/*
 * Carries a tab name and its selection flag across Parcel boundaries.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HoroscopeTabModel (
    val name: String,
    var select: Boolean = false
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HoroscopeTabModel> {
            // Reads in the order writeToParcel writes: the name first, then an int where any
            // nonzero value means selected. A null name makes the !! throw.
            override fun createFromParcel(parcel: Parcel) = HoroscopeTabModel(
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<HoroscopeTabModel>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(if(select) 1 else 0)
    }
}
