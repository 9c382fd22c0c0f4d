package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.annotation.Keep

@Keep
data class AlmanacContent0Model(
    val content: SpannableStringBuilder
) : AlmanacContentModel(), Parcelable {

    /**
     * Only content is written. The creator must read exactly one value in the same order, and it
     * wraps the char sequence that comes back in a SpannableStringBuilder.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacContent0Model> = object : Parcelable.Creator<AlmanacContent0Model> {
            override fun createFromParcel(parcel: Parcel): AlmanacContent0Model {
                return AlmanacContent0Model(
                    SpannableStringBuilder(parcel.readValue(AlmanacContent0Model::class.java.classLoader) as CharSequence)
                )
            }

            override fun newArray(size: Int): Array<AlmanacContent0Model?> {
                return arrayOfNulls(size)
            }
        }
    }
}
