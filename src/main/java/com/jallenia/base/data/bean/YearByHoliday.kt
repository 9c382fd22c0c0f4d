package com.jallenia.base.data.bean

/** The public holidays of one year (cached under "holiday"). */
class YearByHoliday {
    var year = 0
    /**
     * Starts as an empty list, so a year with no holidays needs no null check.
     */
    var list: List<SwitchAfterHoliday> = ArrayList()
}
