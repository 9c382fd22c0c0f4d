package com.jallenia.base.data.model

/**
 * One day as the calendar screens show it: id is its day number (AlmanacTextFormatter.dateToDayIndex), year/month/day
 * its solar date ("2024", "03", "07"), week its weekday in Chinese (一..日), then its lunar date, ganzhi, zodiac,
 * festivals and 宜/忌, and the marks the month grids set.
 */
class LunarDate {
    var id = 0
    var year: String? = null
    var month: String? = null
    var day: String? = null
    var week = ""
    var lunarYear: String? = null
    var lunarMonth: String? = null
    var lunarDay: String? = null
    var ganzhi: String? = null
    var shengxiao: String? = null
    var festivalSolar: String? = null
    var festivalLunar: String? = null
    var yi: List<String>? = null
    var ji: List<String>? = null

    /** From getHoliday: 0 none, 1 rest day, 2 working day. */
    var workStatus = 0
    var weekend = false
    var select = false
    var currentDay = false
    var currentMonth = false
    /**
     * The setter of isSelect would also be named setSelect, clashing with select's own. JvmName
     * renames it. Both properties share one field.
     */
    @set:JvmName("setIsSelect")
    var isSelect: Boolean
        get() = select
        set(value) { select = value }
    /**
     * This is the same clash: isCurrentDay and currentDay would both produce setCurrentDay.
     */
    @set:JvmName("setIsCurrentDay")
    var isCurrentDay: Boolean
        get() = currentDay
        set(value) { currentDay = value }

    /** The 40-day forecast of the day (getFortyWeather): day/night skycon code, high/low temperature; null outside it. */
    var a: String? = null
    var b: String? = null
    var c: Int? = null
    var d: Int? = null
}
