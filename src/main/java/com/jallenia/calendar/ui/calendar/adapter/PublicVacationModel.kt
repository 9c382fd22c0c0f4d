/*
 * Parcels a calendar year together with its PublicVacationChildModel entries, handing each child
 * to that class's own writer and CREATOR.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PublicVacationModel(
    /** 日历年 **/
    val year: String,
    /** 节假日列表 **/
    val list:List<PublicVacationChildModel>
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object:Parcelable.Creator<PublicVacationModel>{
            override fun newArray(size: Int): Array<PublicVacationModel?> {
                return arrayOfNulls(size)
            }

            // Mirrors writeToParcel: the year, then a count, then exactly that many child records
            // read back to back, so both sides must keep this order. A count of 3 reads three
            // children, and a count of 0 gives an empty list.
            override fun createFromParcel(source: Parcel): PublicVacationModel {
                val year = source.readString()!!
                val count = source.readInt()
                val list = mutableListOf<PublicVacationChildModel>()
                repeat(count) {
                    list.add(PublicVacationChildModel.CREATOR.createFromParcel(source))
                }

                return PublicVacationModel(
                    year,
                    list
                )
            }
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(year)
        out.writeInt(list.size)
        list.forEach {
            it.writeToParcel(out,flags)
        }
    }
}
