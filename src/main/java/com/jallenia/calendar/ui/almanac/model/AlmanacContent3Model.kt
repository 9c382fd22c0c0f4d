/*
 * Pairs a plain title string with a list of title/content rows. It parcels the string first, then
 * the row count, then each row inline.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AlmanacContent3Model(
    val title: String,
    val list: List<AlmanacContent1ChildListModel>
) : AlmanacContentModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The title is written before the list and the creator reads it first; changing the order
        // on either side shifts every later read.
        parcel.writeString(title)
        list.run {
            parcel.writeInt(size)
            forEach { item -> item.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacContent3Model> = object : Parcelable.Creator<AlmanacContent3Model> {
            override fun createFromParcel(parcel: Parcel): AlmanacContent3Model {
                // readString is asserted non-null, which holds for parcels this class wrote
                // because title is non-null; the rows follow as a count plus title/content pairs.
                return AlmanacContent3Model(
                    parcel.readString()!!,
                    mutableListOf<AlmanacContent1ChildListModel>().run {
                        val size = parcel.readInt()
                        (0 until size).forEach { _ ->
                            add(AlmanacContent1ChildListModel.CREATOR.createFromParcel(parcel))
                        }
                        this
                    }
                )
            }

            override fun newArray(size: Int): Array<AlmanacContent3Model?> {
                return arrayOfNulls(size)
            }
        }
    }
}
