/*
 * Formats and parses dates with SimpleDateFormat in the default locale and time zone, and tells
 * whether a moment falls on today's date.
 */
package com.jallenia.base.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {
    /** 今天，yyyy-MM-dd；currDayString 与 getCurrDayString() 两种写法都可用 */
    val currDayString: String
        /**
         * The getter is renamed on the JVM, because getCurrDayString below would otherwise clash
         * with it.
         */
        @JvmName("currDayString") get() = date2String(Date(), "yyyy-MM-dd")

    fun getCurrDayString(): String = currDayString

    /**
     * A new formatter is made on each call, since one SimpleDateFormat must not be shared across
     * threads.
     */
    fun date2String(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** 解析失败为 -1 */
    fun string2Millis(time: String, pattern: String): Long = try {
        // Parsing is lenient by default, so an out-of-range month or day rolls over instead of
        // giving -1.
        SimpleDateFormat(pattern, Locale.getDefault()).parse(time)?.time ?: -1L
    } catch (e: ParseException) {
        -1L
    }

    fun isToday(millis: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = millis }
        val today = Calendar.getInstance()
        // Compares year and day of year in the default time zone, so the day boundary follows the
        // device's zone.
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }
}
