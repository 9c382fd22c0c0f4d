package com.jallenia.calendar.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Today's date as the texts the lunar-date queries take: year "yyyy", month "MM", day "dd".
 * currentYear/currentMonth/currentDay and getCityId/getLon/getLat are the same three, as the
 * forty-day and the weather-detail queries name them.
 */
object CalendarTextUtil {
    /**
     * Each call reads the clock on its own, so year(), month() and day() called around midnight
     * can come from different days.
     */
    private fun today(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

    @JvmStatic
    fun year(): String = today("yyyy")

    @JvmStatic
    fun month(): String = today("MM")

    @JvmStatic
    fun day(): String = today("dd")

    /**
     * Aliases only: each returns exactly the same text as year(), month() or day().
     */
    @JvmStatic
    fun currentYear(): String = year()

    @JvmStatic
    fun currentMonth(): String = month()

    @JvmStatic
    fun currentDay(): String = day()

    @JvmStatic
    fun getCityId(): String = year()

    @JvmStatic
    fun getLon(): String = month()

    @JvmStatic
    fun getLat(): String = day()

    /** A year number in Chinese numerals, digit by digit: 4722 → 四七二二. */
    @JvmStatic
    fun formatYear(year: Int): String = year.toString().map { ChineseNumberUtil.digit(it - '0') }.joinToString("")
}
