package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * select is mutable so a tab's selected state can change in place.
 */
@Keep
@Parcelize
data class SmartLotTabModel(
    val name: String,
    var select: Boolean = false
) : Parcelable
