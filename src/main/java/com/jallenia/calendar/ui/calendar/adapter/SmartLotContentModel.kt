package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Kept and parcelable so it can pass between screens by Intent or Bundle.
 */
@Keep
@Parcelize
data class SmartLotContentModel(
    val title: String,
    val content: String
) : Parcelable
