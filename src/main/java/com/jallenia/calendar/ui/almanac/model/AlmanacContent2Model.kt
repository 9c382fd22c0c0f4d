/*
 * Holds a flat list of title/content rows and parcels it as a count, then each row's two fields.
 * Rows use the same layout as in the icon group, but there is no icon.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AlmanacContent2Model(
    val list: List<AlmanacContent1ChildListModel>
) : AlmanacContentModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With three rows the parcel holds 3, then six values, with title before content for each
        // row.
        list.run {
            parcel.writeInt(size)
            forEach { item -> item.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacContent2Model> = object : Parcelable.Creator<AlmanacContent2Model> {
            override fun createFromParcel(parcel: Parcel): AlmanacContent2Model {
                return AlmanacContent2Model(
                    mutableListOf<AlmanacContent1ChildListModel>().run {
                        // Reads the count first, then lets the row creator read two values per row
                        // in the order they were written.
                        val size = parcel.readInt()
                        (0 until size).forEach { _ ->
                            add(AlmanacContent1ChildListModel.CREATOR.createFromParcel(parcel))
                        }
                        this
                    }
                )
            }

            override fun newArray(size: Int): Array<AlmanacContent2Model?> {
                return arrayOfNulls(size)
            }
        }
    }
}
