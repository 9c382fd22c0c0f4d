/*
 * Base type for the almanac content variants; on its own it parcels one int marker and nothing
 * else.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class AlmanacContentModel : Parcelable {

    /**
     * The subclasses in this package override this without calling super, so the marker is written
     * only for plain base instances.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlmanacContentModel> {
            override fun createFromParcel(parcel: Parcel): AlmanacContentModel {
                // Reads and discards the marker so that the parcel position matches what
                // writeToParcel wrote.
                parcel.readInt()
                return AlmanacContentModel()
            }
            override fun newArray(size: Int): Array<AlmanacContentModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
