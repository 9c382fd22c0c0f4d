/*
 * Holds a styled title and content pair for the Parcel. The parent models write it inline by
 * calling its writeToParcel and CREATOR directly.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.annotation.Keep

@Keep
data class AlmanacContent1ChildListModel(
    val title: SpannableStringBuilder,
    val content: SpannableStringBuilder
) : AlmanacContentModel(), Parcelable {

    /**
     * Title goes first and content second; the creator reads in this same order, so swapping these
     * lines swaps the fields on the way back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(title)
        parcel.writeValue(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacContent1ChildListModel> =
            object : Parcelable.Creator<AlmanacContent1ChildListModel> {
                override fun createFromParcel(parcel: Parcel): AlmanacContent1ChildListModel {
                    // Each readValue result is cast to CharSequence and copied into a new
                    // SpannableStringBuilder; the first read fills title and the second fills
                    // content.
                    return AlmanacContent1ChildListModel(
                        SpannableStringBuilder(parcel.readValue(AlmanacContent1ChildListModel::class.java.classLoader) as CharSequence),
                        SpannableStringBuilder(parcel.readValue(AlmanacContent1ChildListModel::class.java.classLoader) as CharSequence)
                    )
                }

                override fun newArray(size: Int): Array<AlmanacContent1ChildListModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
