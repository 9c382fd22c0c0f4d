/*
 * Describes one settings row: a label, a type code from the companion's constants, a shown value
 * and four corner radii, 11 each by default. Parcel writing and reading must keep the same order
 * (name, type, value, radiusArray). equals and hashCode compare and hash the array by content, not
 * by reference.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SettingModel(val name:String,val type:Int,val value:String = "", val radiusArray:FloatArray = floatArrayOf(11f,11f,11f,11f)): Parcelable {

    companion object CREATOR: Parcelable.Creator<SettingModel>{
        const val TYPE_PRIVATE = 0
        const val TYPE_USER = 1
        const val TYPE_FEEDBACK = 2
        const val TYPE_VERSION = 3
        const val TYPE_QQ = 4

        override fun createFromParcel(parcel: Parcel): SettingModel {
            // Each !! throws if the parcel held null in a string or array slot.
            return SettingModel(parcel.readString()!!,parcel.readInt(), parcel.readString()!!,parcel.createFloatArray()!!)
        }

        override fun newArray(size: Int): Array<SettingModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SettingModel

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false
        if (!radiusArray.contentEquals(other.radiusArray)) return false

        return true
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme, using contentHashCode so models
     * that are equal under equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type
        result = 31 * result + value.hashCode()
        result = 31 * result + radiusArray.contentHashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(type)
        dest.writeString(value)
        dest.writeFloatArray(radiusArray)
    }
}
