package com.jallenia.base.data.bean

/** getYearHoliday: the public holidays of a year; days as yyyy-MM-dd. */
class YearHolidayBean {
    var list = ArrayList<Item>()

    class Item {
        var name = ""
        // Days are yyyy-MM-dd text and stay empty until the answer sets them.
        var startDay = ""
        var endDay = ""
        var holiday = ""
        var tip = ""
        var dayCount = 0
        var startDayWeek = ""
    }
}
