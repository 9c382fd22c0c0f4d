package com.jallenia.base.data.bean

/** One public holiday of the year as cached for the month calendar: its rest days from startTime to endTime (ms). */
class SwitchAfterHoliday {
    var name = ""
    var startTime = 0L
    var endTime = 0L
    var holiday = ""
    var tip = ""
    /**
     * Set on its own; nothing here derives it from startTime and endTime.
     */
    var dayCount = 0
    var startDayWeek = ""
}
