/*
 * Groups a year label with its list of HolidaysChildModel entries for passing through a Parcel.
 * The list is written as a count followed by each entry's own fields, with no per-entry type
 * marker. createFromParcel reads the count and then calls HolidaysChildModel.CREATOR that many
 * times.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HolidaysModel(val year : String , val list : MutableList<HolidaysChildModel>) : Parcelable {
    override fun describeContents() : Int {
        return 0
    }
    
    override fun writeToParcel(parcel : Parcel , flags : Int) {
        parcel.writeString(year)
        // The count must come before the entries because the reader uses it to know how many to
        // read. For example, a count of 3 makes repeat call createFromParcel three times. An empty
        // list writes 0 and restores an empty list.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel,flags)
        }
    }
    
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<HolidaysModel> = object : Parcelable.Creator<HolidaysModel> {
            override fun createFromParcel(parcel : Parcel) : HolidaysModel {
                return HolidaysModel(parcel.readString()!! ,
                        mutableListOf<HolidaysChildModel>().apply {
                            repeat(parcel.readInt()){
                                add(HolidaysChildModel.CREATOR.createFromParcel(parcel))
                            }
                        })
            }
            
            override fun newArray(size : Int) : Array<HolidaysModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
