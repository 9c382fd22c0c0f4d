/*
 * Describes one profile editing row: a label, a type code from the companion's constants, a shown
 * value and four corner radii that default to 11 each. It is written to and rebuilt from a Parcel,
 * so the order in writeToParcel (name, type, value, radiusArray) must match the read order in
 * createFromParcel. equals and hashCode are overridden because a data class would compare the
 * FloatArray by reference.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class EditProfileModel(val name:String,val type:Int,val value:String = "", val radiusArray:FloatArray = floatArrayOf(11f,11f,11f,11f)): Parcelable {

    companion object CREATOR: Parcelable.Creator<EditProfileModel>{
        const val TYPE_NICKNAME = 0
        const val TYPE_REALNAME = 1
        const val TYPE_BIRTHDAY = 2
        const val TYPE_SEX = 3
        const val TYPE_PLACE_OF_RESIDENCE = 4
        const val TYPE_PLACE_OF_BIRTH = 5
        const val TYPE_INDIVIDUALITY = 6
        const val TYPE_PHONE_NUMBER = 7
        const val TYPE_WX = 8
        const val TYPE_PASSWORD = 9

        override fun createFromParcel(parcel: Parcel): EditProfileModel {
            // Reads fields in the order writeToParcel wrote them; each !! throws if the parcel
            // held null where a string or array was expected.
            return EditProfileModel(parcel.readString()!!,parcel.readInt(), parcel.readString()!!,parcel.createFloatArray()!!)
        }

        override fun newArray(size: Int): Array<EditProfileModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EditProfileModel

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false
        // contentEquals compares element by element, so two separately built default arrays still
        // count as equal.
        if (!radiusArray.contentEquals(other.radiusArray)) return false

        return true
    }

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
