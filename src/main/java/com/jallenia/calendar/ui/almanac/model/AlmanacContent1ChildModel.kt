/*
 * Groups a drawable resource id with a list of title/content rows and parcels them as one flat
 * sequence. The list is written as a count, then each row's fields, with no per-row type tag, so
 * the writer and reader must agree on the layout.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class AlmanacContent1ChildModel(
    @DrawableRes val icon: Int,
    val list: List<AlmanacContent1ChildListModel>
) : AlmanacContentModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        // With two rows the parcel holds icon, 2, title1, content1, title2, content2, because each
        // row writes itself inline through its own writeToParcel.
        list.run {
            parcel.writeInt(size)
            forEach { item -> item.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacContent1ChildModel> =
            object : Parcelable.Creator<AlmanacContent1ChildModel> {
                override fun createFromParcel(parcel: Parcel): AlmanacContent1ChildModel {
                    return AlmanacContent1ChildModel(
                        parcel.readInt(),
                        mutableListOf<AlmanacContent1ChildListModel>().run {
                            // This count sets how many rows the row creator reads; a count of zero
                            // gives an empty list.
                            val size = parcel.readInt()
                            (0 until size).forEach { _ ->
                                add(AlmanacContent1ChildListModel.CREATOR.createFromParcel(parcel))
                            }
                            this
                        }
                    )
                }

                override fun newArray(size: Int): Array<AlmanacContent1ChildModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
