/*
 * Holds a nickname and an avatar URL and implements Parcelable by hand. @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserProfileModel(
    val nickName: String,
    val avatarUrl: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserProfileModel> {
        override fun createFromParcel(parcel: Parcel): UserProfileModel {
            // Strings are read in the order writeToParcel writes them. If either string is null,
            // `!!` throws a NullPointerException.
            return UserProfileModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserProfileModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(nickName)
            writeString(avatarUrl)
        }
    }
}
