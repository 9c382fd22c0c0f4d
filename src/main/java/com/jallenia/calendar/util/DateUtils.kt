/*
 * Formats and parses dates and times with SimpleDateFormat in the default time zone and locale,
 * builds day and weekday labels relative to today, and orders hour slots so the list starts from
 * the current hour. Each method creates its own formatter or Calendar from the current clock, so
 * the object holds only constant fields and no call depends on another being made first. The
 * parsing methods return the current moment instead of throwing.
 */
package com.jallenia.calendar.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {
    private val monthDayFormat = SimpleDateFormat("MM/dd")
    private val shortWeekdays = arrayOf("日", "一", "二", "三", "四", "五", "六")
    private val weekdays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    /**
     * Each index equals its hour, 0 to 23, which buildHourSlots relies on when it matches the
     * current hour by prefix.
     */
    val hourSlots = arrayOf(
        "00:00",
        "01:00",
        "02:00",
        "03:00",
        "04:00",
        "05:00",
        "06:00",
        "07:00",
        "08:00",
        "09:00",
        "10:00",
        "11:00",
        "12:00",
        "13:00",
        "14:00",
        "15:00",
        "16:00",
        "17:00",
        "18:00",
        "19:00",
        "20:00",
        "21:00",
        "22:00",
        "23:00"
    )

    /**
     * Expects yyyy-MM-dd; on a parse failure the error is printed and the current date and time is
     * returned, so callers can't tell bad input from today.
     */
    fun parseDate(date: String): Date {
        val format = SimpleDateFormat("yyyy-MM-dd")
        var result = Date()
        try {
            result = format.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result
    }

    fun formatDate(date: Date): String? {
        val format = SimpleDateFormat("yyyy-MM-dd")
        var dateStr: String? = null
        try {
            dateStr = format.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dateStr
    }

    /**
     * Uses a 24-hour clock, so the first two characters are the hour that buildHourSlots matches.
     */
    fun currentTime(): String {
        val fmt = SimpleDateFormat("HH:mm")
        return fmt.format(System.currentTimeMillis())
    }

    /**
     * Replaces the current hour with 现在 and rotates the rest: at 14:37 index 14 matches, giving
     * 现在, 15:00 to 23:00, then 00:00 to 13:00, which is 24 entries in all.
     */
    fun buildHourSlots(): List<String> {
        val slots = mutableListOf("现在")
        val now = currentTime()
        val currentIndex = hourSlots.indices.firstOrNull { index ->
            now.startsWith(hourSlots[index].split(":")[0])
        } ?: 0
        slots.addAll(hourSlots.drop(currentIndex + 1))
        slots.addAll(hourSlots.take(currentIndex))
        return slots
    }

    fun currentYearMonth(): String {
        val fmt = SimpleDateFormat("yyyy/MM")
        return fmt.format(System.currentTimeMillis())
    }

    fun currentDate(): String {
        val fmt = SimpleDateFormat("yyyy-MM-dd")
        return fmt.format(Date())
    }

    fun parseDateTime(time: String): Date = parseDateWithPattern(time)

    // 将时间字符串转换为 Date 对象
    fun parseDateWithPattern(time: String, pattern: String = "yyyy-MM-dd HH:mm:ss"): Date {
        // A null result or any exception, such as one from an invalid pattern, yields the current
        // moment.
        return try {
            SimpleDateFormat(pattern).parse(time) ?: Date()
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }
    }

    fun currentDayOfMonth(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /** Month and day of today + [offset] days, MM/dd. */
    fun monthDayLabel(offset: Int): String {
        // Calendar.add carries over month and year ends, so offset 1 on 01/31 gives 02/01.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        return SimpleDateFormat("MM/dd").format(calendar.time)
    }

    /** Day of the month of today + [offset] days, as text ("7"). */
    fun dayOfMonthText(offset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        return calendar.get(Calendar.DAY_OF_MONTH).toString()
    }

    fun dayLabel(offset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_WEEK, offset)
        val day = calendar.get(Calendar.DAY_OF_WEEK)
        // Offsets -1, 0 and 1 get relative words; any other offset gets the weekday of today plus
        // offset, so offset 3 on a Monday gives 周四.
        return when (offset) {
            -1 -> "昨天"; 0 -> "今天"; 1 -> "明天"
            else -> when (day) {
                Calendar.SUNDAY -> "周日"; Calendar.MONDAY -> "周一"; Calendar.TUESDAY -> "周二"
                Calendar.WEDNESDAY -> "周三"; Calendar.THURSDAY -> "周四"; Calendar.FRIDAY -> "周五"
                Calendar.SATURDAY -> "周六"
                else -> "今天"
            }
        }
    }

    // 获取从当前时间往后offset小时的hour值（0~23）
    fun hourWithOffset(offset: Int): Int {
        // Example: at 22 o'clock an offset of 5 gives 27 % 24 = 3.
        return (Date().hours + offset) % 24
    }

    fun formatMonthDay(offset: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, offset)
        return SimpleDateFormat("MM/dd").format(c.time)
    }

    /**
     * The day of a selected date given as texts (month 1-based), at the current time of day; a
     * missing or non-numeric part keeps today's.
     */
    fun getSelectedCalendar(year: String?, month: String?, day: String?): Calendar {
        val c = Calendar.getInstance()
        year?.toIntOrNull()?.let { c.set(Calendar.YEAR, it) }
        // Calendar.MONTH is zero-based, hence the minus one; the default Calendar is lenient, so
        // day 31 with month 4 rolls over to May 1.
        month?.toIntOrNull()?.let { c.set(Calendar.MONTH, it - 1) }
        day?.toIntOrNull()?.let { c.set(Calendar.DAY_OF_MONTH, it) }
        return c
    }
}
