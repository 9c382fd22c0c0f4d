package com.jallenia.base.data.bean

/** getHoliday: one public holiday; festival is its day as "yyyy-M-D", list its rest and work days. */
class HolidayData {
    var festival = ""
    /**
     * Null when the server sends no list; check before iterating.
     */
    var list: List<DayStatus>? = null

    /** date as "yyyy-M-D"; status 1 = rest day, 2 = working day. */
    class DayStatus {
        var date = ""
        var status = 0
    }
}
