/*
 * Holds one payment option, an icon source, a name and a type code, and implements Parcelable by
 * hand so it can be written to and rebuilt from a Parcel.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipPayModel(
    val iconUrl:Any,
    val name: String,
    val type: Int, //0支付宝  1微信
):Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written in the same order createFromParcel reads them; writeValue throws if
        // iconUrl's runtime type is not one Parcel can write.
        out.writeValue(iconUrl)
        out.writeString(name)
        out.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * 支付宝
         */
        const val TYPE_ZFB = 0

        /**
         * 微信
         */
        const val TYPE_WX = 1

        @JvmField
        val CREATOR: Parcelable.Creator<VipPayModel> = object : Parcelable.Creator<VipPayModel> {
            override fun createFromParcel(parcel: Parcel): VipPayModel {
                // The !! calls throw if a null value was read back.
                return VipPayModel(
                    parcel.readValue(VipPayModel::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<VipPayModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
