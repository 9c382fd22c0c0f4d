package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelable value holding a solar term name, its date text and selection flag.
 */
@Keep
@Parcelize
data class SolarTermModel(
    val solarTerm:String,
    val date:String,
    val isSelect:Boolean
) : Parcelable
