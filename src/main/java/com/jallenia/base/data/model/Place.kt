package com.jallenia.base.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters

/**
 * A row of the area table of the place database (asset database/city.db): the country (level 0),
 * provinces (level 1), cities (level 2) and districts (level 3).
 */
@Entity(tableName = "area")
class Place() : Parcelable {
    @PrimaryKey
    var id: Int = 0

    @ColumnInfo(name = "parent_id")
    var parentId: String? = null

    var name: String = ""

    var level: String? = null

    /** Degrees, stored as REAL so that the DAO compares them as numbers. */
    @ColumnInfo(typeAffinity = ColumnInfo.REAL)
    @TypeConverters(Degrees::class)
    var lon: String? = null

    @ColumnInfo(typeAffinity = ColumnInfo.REAL)
    @TypeConverters(Degrees::class)
    var lat: String? = null

    @ColumnInfo(name = "parent_name")
    var parentName: String? = null

    /** Already among the saved cities (set by the screens, not stored). */
    @Ignore
    var isSelect: Boolean = false

    /** Squared distance to a located point (set by the nearest-place search, not stored). */
    @Ignore
    var distance: Double = 0.0

    override fun toString(): String = "Place(id=$id, name=$name, level=$level, lon=$lon, lat=$lat)"

    /**
     * The write order must match createFromParcel field by field. A new field goes in the same
     * position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(parentId)
        parcel.writeString(name)
        parcel.writeString(level)
        parcel.writeString(lon)
        parcel.writeString(lat)
        parcel.writeString(parentName)
        // The Boolean travels as an int, 1 or 0.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeDouble(distance)
    }

    override fun describeContents(): Int = 0

    /** lon/lat: text in the code, REAL in the table. */
    class Degrees {
        @TypeConverter
        fun toColumn(text: String?): Double? = text?.toDoubleOrNull()

        @TypeConverter
        fun fromColumn(value: Double?): String? = value?.toString()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Place> {
            // Reads in writeToParcel's order. A null name comes back as empty.
            override fun createFromParcel(parcel: Parcel) = Place().apply {
                id = parcel.readInt()
                parentId = parcel.readString()
                name = parcel.readString() ?: ""
                level = parcel.readString()
                lon = parcel.readString()
                lat = parcel.readString()
                parentName = parcel.readString()
                isSelect = parcel.readInt() != 0
                distance = parcel.readDouble()
            }

            override fun newArray(size: Int) = arrayOfNulls<Place>(size)
        }
    }
}
