/*
 * Bundles start and end Calendar values with the isStart and isWeek flags for a picker.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.annotation.Keep

import java.util.Calendar

@Keep
data class ShouldAvoidShowPickerModel(
    val isStart: Boolean,
    val startCalendar: Calendar,
    val endCalendar: Calendar,
    val isWeek: Boolean,
)
