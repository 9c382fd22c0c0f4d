package com.jallenia.base.data.bean

/** searchYiJi: the days of the asked range that suit (or must avoid) the asked activity. */
class YiJiDetailBean {
    var list: List<ItemYiJi> = listOf()

    /** One day: its solar date and week, lunar date, how far it is from today, ganzhi, zodiac and day gods. */
    class ItemYiJi {
        // Every field, year, month and day included, is text and defaults to empty rather than
        // null. Views can bind them without checks.
        var year = ""
        var month = ""
        var day = ""
        var week = ""
        var lunarMonth = ""
        var lunarDay = ""
        var dayStr = ""
        var yearGanzhi = ""
        var monthGanzhi = ""
        var dayGanzhi = ""
        var shengxiao = ""
        var zhishen = ""
        var jcshiershen = ""
        var xingsu = ""
    }
}
