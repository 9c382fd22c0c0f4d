package com.jallenia.calendar.util

import java.text.SimpleDateFormat
import java.util.Date

/** Names of the lunar calendar (农历) by index. */
object CommonUtil {
    /**
     * Index 0 to 11, with 10 as 冬 and 11 as 腊. Any other index throws.
     */
    private val months = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    /**
     * Index 0 to 29. 初十 is index 9, 二十 is index 19 and 三十 is index 29.
     */
    private val days = arrayOf(
        "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
        "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
        "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"
    )
    /**
     * Index 0 to 6, starting from Sunday (日).
     */
    private val weeks = arrayOf("日", "一", "二", "三", "四", "五", "六")

    /** The month name of a 0-based month index: 0 is 正. */
    @JvmStatic
    fun getNLMonthStr(index: Int): String = months[index]

    /** The day name of a 0-based day index: 0 is 初一. */
    @JvmStatic
    fun getNLDayStr(index: Int): String = days[index]

    /** The weekday after a date, 0 for Sunday: " 星期一". */
    @JvmStatic
    fun getNLWeekStr(week: Int): String = " 星期" + weeks[week]

    /** The year of a date as the day lookups take it: "2024". */
    @JvmStatic
    fun getYearByDate(date: Date): String = SimpleDateFormat("yyyy").format(date)

    /** The month of a date, two digits: "03". */
    @JvmStatic
    fun getMonthByDate(date: Date): String = SimpleDateFormat("MM").format(date)

    /** The day of a date, two digits: "07". */
    @JvmStatic
    fun getDayByDate(date: Date): String = SimpleDateFormat("dd").format(date)
}
