/*
 * Holds a title and a content string and moves them through a Parcel. writeToParcel and
 * createFromParcel both use title-then-content order.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HoroscopeDetailsModel(val title:String, val content : String):Parcelable{

    /**
     * Any new field must be written and read at the same position on both sides, or later reads
     * will pick up the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoroscopeDetailsModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeDetailsModel {
            return HoroscopeDetailsModel(
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HoroscopeDetailsModel?> {
            return arrayOfNulls(size)
        }
    }


}
