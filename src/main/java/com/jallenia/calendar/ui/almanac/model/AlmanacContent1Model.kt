/*
 * Wraps a list of icon-and-rows groups and parcels them as a count, then each group's own inline
 * layout, so one read pass rebuilds the whole two-level tree.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AlmanacContent1Model(
    val list: List<AlmanacContent1ChildModel>
) : AlmanacContentModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A group with 3 rows adds eight values after this count: its icon, its own count 3, then
        // title and content for each row.
        list.run {
            parcel.writeInt(size)
            forEach { item -> item.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacContent1Model> = object : Parcelable.Creator<AlmanacContent1Model> {
            override fun createFromParcel(parcel: Parcel): AlmanacContent1Model {
                return AlmanacContent1Model(
                    mutableListOf<AlmanacContent1ChildModel>().run {
                        // The outer count is read first, then each group creator reads its icon,
                        // inner count and rows in turn.
                        val size = parcel.readInt()
                        (0 until size).forEach { _ ->
                            add(AlmanacContent1ChildModel.CREATOR.createFromParcel(parcel))
                        }
                        this
                    }
                )
            }

            override fun newArray(size: Int): Array<AlmanacContent1Model?> {
                return arrayOfNulls(size)
            }
        }
    }
}
