package com.jallenia.base.data.bean

import unnamed.LunarCalendar

/**
 * One two-hour slot of a day (AlmanacTextFormatter.getTimeAvoidList): its hours (timeAvoid, e.g. 23:00-00:59), the
 * lunar calendar at the slot, its stem (tianZhi) and branch (time), whether it is lucky (jiXiong: 吉 or 凶) and
 * whether it is the slot of now. The calendar card reads the hours as solarTime and the calendar as lunar.
 */
class TimeAvoidData(
    val timeAvoid: String,
    val lunarCalendar: LunarCalendar,
    val tianZhi: String,
    val time: String,
    val jiXiong: String,
    val isCurrentTime: Boolean?
) {
    /**
     * Getters with no field of their own, so solarTime and lunar always return timeAvoid and
     * lunarCalendar unchanged.
     */
    val solarTime: String get() = timeAvoid

    val lunar: LunarCalendar get() = lunarCalendar
}
