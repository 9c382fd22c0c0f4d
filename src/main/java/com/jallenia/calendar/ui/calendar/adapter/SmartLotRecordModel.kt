/*
 * A Parcelable record holding the strings index, time and qian, plus smartLotId and dbInsertId.
 * writeToParcel and CREATOR must use the same order: three strings, an Int, then a Long.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SmartLotRecordModel(
    val index: String,
    val time: String,
    val qian: String,
    val smartLotId: Int,  // 占卜类型id
    val dbInsertId: Long  // db保存之后的id
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(index)
        parcel.writeString(time)
        parcel.writeString(qian)
        parcel.writeInt(smartLotId)
        parcel.writeLong(dbInsertId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmartLotRecordModel> {
            // This order mirrors writeToParcel exactly, and reordering either side misaligns every
            // later field. Each string's !! throws if the parcel holds null there.
            override fun createFromParcel(parcel: Parcel) = SmartLotRecordModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<SmartLotRecordModel>(size)
        }
    }
}
