/*
 * A Parcelable tab entry made of a name and a mutable select flag, which defaults to false.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SmartLotTabModel(
    val name: String,
    var select: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The Boolean is stored as 1 or 0, and createFromParcel treats any non-zero Int as true.
        parcel.writeInt(if (select) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmartLotTabModel> {
            // Reads the name first and then the flag, the same order writeToParcel uses.
            override fun createFromParcel(parcel: Parcel) = SmartLotTabModel(
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<SmartLotTabModel>(size)
        }
    }
}
