/*
 * One entry of a MyItemListModel: an icon source of any type, a name and a schema string, parceled
 * in that order.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MyItemModel(val iconUrl:Any,val name:String,val schema:String):Parcelable{


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags the value with its type so readValue can rebuild it; a null read back
        // makes createFromParcel throw at !!.
        dest.writeValue(iconUrl)
        dest.writeString(name)
        dest.writeString(schema)
    }

    companion object CREATOR: Parcelable.Creator<MyItemModel>{
        override fun createFromParcel(parcel: Parcel): MyItemModel {
            return MyItemModel(parcel.readValue(MyItemModel::class.java.classLoader)!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MyItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
