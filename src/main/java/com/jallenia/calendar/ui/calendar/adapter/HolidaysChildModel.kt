/*
 * Holds one holiday entry (month-day, weekday, name and styled content) and moves it through a
 * Parcel. The three strings go out with writeString and the content with writeValue, and
 * createFromParcel reads them back in that same order. HolidaysModel calls these two methods
 * directly for every entry in its list, so changing the field order here also changes its parcel
 * layout.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.annotation.Keep

@Keep
data class HolidaysChildModel(val monthDay : String ,val week : String,  val name : String , val content : SpannableStringBuilder): Parcelable{
    override fun describeContents() : Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel , flags: Int) {
        with(parcel){
            writeString(monthDay)
            writeString(week)
            writeString(name)
            // writeValue stores a type tag before the text so that readValue can rebuild it. The
            // read side wraps the result in a new SpannableStringBuilder, so the restored content
            // is a fresh builder, not the written instance.
            writeValue(content)
        }
    }
    
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<HolidaysChildModel> = object : Parcelable.Creator<HolidaysChildModel> {
            override fun createFromParcel(parcel : Parcel) : HolidaysChildModel {
                // the parcel hands a written CharSequence back as a plain String or SpannedString
                return HolidaysChildModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        SpannableStringBuilder(parcel.readValue(HolidaysChildModel::class.java.classLoader) as CharSequence))
            }
            
            override fun newArray(size : Int) : Array<HolidaysChildModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
