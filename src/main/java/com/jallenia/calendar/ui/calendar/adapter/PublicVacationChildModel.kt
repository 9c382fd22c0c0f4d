/*
 * A hand-written Parcelable. writeToParcel and createFromParcel must keep the same five fields in
 * the same order (month, day, name, lunar, aFewDay), or values land in the wrong properties.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** One public holiday of a year: its first day (month, day), name, lunar date and how far away it is. */
@Keep
data class PublicVacationChildModel(
    val month: String,
    val day: String,
    val name: String,
    val lunar: String,
    val aFewDay: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(month)
        out.writeString(day)
        out.writeString(name)
        out.writeString(lunar)
        out.writeString(aFewDay)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PublicVacationChildModel> {
            // Every field is non-null, so each readString is asserted with !!; a parcel holding a
            // null string throws here.
            override fun createFromParcel(source: Parcel) = PublicVacationChildModel(source.readString()!!,
                source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<PublicVacationChildModel>(size)
        }
    }
}
