package com.jallenia.calendar.util

import unnamed.CalendarFeatureUtils

/** The app flavour checks of CalendarFeatureUtils as top-level calls. */
fun isFlowCalendar(): Boolean = CalendarFeatureUtils.isFlowCalendar()

/**
 * Delegates on every call, so nothing is cached here.
 */
fun isLuckyCalendar(): Boolean = CalendarFeatureUtils.isLuckyCalendar()
