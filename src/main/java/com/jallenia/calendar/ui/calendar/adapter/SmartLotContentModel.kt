/*
 * A Parcelable holding a title string and a content string. writeToParcel and CREATOR handle the
 * two strings in the same order.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SmartLotContentModel(
    val title: String,
    val content: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmartLotContentModel> {
            // Reads the fields in the order writeToParcel writes them. Each !! throws if a null
            // string is read back.
            override fun createFromParcel(parcel: Parcel) = SmartLotContentModel(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SmartLotContentModel>(size)
        }
    }
}
