/*
 * Holds a titled group of Place entries and flattens it into an Android Parcel. writeToParcel
 * writes the title, then the entry count, then each Place, and createFromParcel must read them
 * back in that same order.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.jallenia.base.data.model.Place

@Keep
data class ChooseCityModel(val title:String, val list: List<Place>):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The count goes before the entries because the reader has no other way to know where the
        // list ends; an empty list writes only 0 and reads back empty.
        dest.writeInt(list.size)
        list.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<ChooseCityModel> {
        // Entries are taken as read, without a null check per element
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ChooseCityModel {
            val title = parcel.readString()
            val list= mutableListOf<Place?>()
            val size = parcel.readInt()
            for (i in 0 until size){
                list.add(parcel.readParcelable(ChooseCityModel::class.java.classLoader))
            }
            // title!! throws if the parcel held a null title.
            return ChooseCityModel(title!!, list as List<Place>)
        }

        override fun newArray(size: Int): Array<ChooseCityModel?> {
            return arrayOfNulls(size)
        }

    }
}
