/*
 * Wraps one untyped value, iconUrl, so it can go through a Parcel.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HoroscopeFractionModel(val iconUrl:Any) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue picks an encoding from the runtime type, so iconUrl must be a type Parcel
        // supports, such as a String or an Int. Any other type makes writing throw.
        parcel.writeValue(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoroscopeFractionModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeFractionModel {
            return HoroscopeFractionModel(
                    parcel.readValue(HoroscopeFractionModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<HoroscopeFractionModel?> {
            return arrayOfNulls(size)
        }
    }
}
