/*
 * Tags one content variant with an int type and a title for parceling, holding the variant through
 * its base type.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AlmanacMultiContentModel(
    val type: Int,
    val title: String,
    val model: AlmanacContentModel
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        // writeParcelable stores the model's class name before its fields, so the reader uses the
        // subclass creator and not the base one.
        parcel.writeParcelable(model, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacMultiContentModel> =
            object : Parcelable.Creator<AlmanacMultiContentModel> {
                override fun createFromParcel(parcel: Parcel): AlmanacMultiContentModel {
                    // Reads type, title and model in write order; readParcelable resolves the
                    // stored class name through this class loader.
                    return AlmanacMultiContentModel(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readParcelable(AlmanacMultiContentModel::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<AlmanacMultiContentModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
