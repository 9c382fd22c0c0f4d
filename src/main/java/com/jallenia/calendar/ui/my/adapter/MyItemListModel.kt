/*
 * Groups MyItemModel entries under a title with a showMore flag that defaults to true, and carries
 * them through a Parcel. Entries are written inline with each item's own writeToParcel and read
 * back with its CREATOR, so the count, the items and the flag must be read in exactly the order
 * written.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MyItemListModel(val title:String, val list:List<MyItemModel>,val showMore:Boolean = true):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        // The flag is stored as an Int, 1 for true and 0 for false; the reader takes any nonzero
        // value as true.
        dest.writeInt(if (showMore) 1 else 0)
    }

    companion object CREATOR: Parcelable.Creator<MyItemListModel>{
        override fun createFromParcel(parcel: Parcel): MyItemListModel {
            val title = parcel.readString()
            val size = parcel.readInt()
            val list = mutableListOf<MyItemModel>()
            for (i in 0 until size){
                list.add(MyItemModel.createFromParcel(parcel))
            }
            val showMore = parcel.readInt()!=0
            return MyItemListModel(title!!,list,showMore)
        }

        override fun newArray(size: Int): Array<MyItemListModel?> {
            return arrayOfNulls(size)
        }
    }
}
