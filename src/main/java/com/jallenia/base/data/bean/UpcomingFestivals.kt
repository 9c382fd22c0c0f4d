package com.jallenia.base.data.bean

/** One row of the calendar tab's upcoming-festivals card. */
class UpcomingFestivals {
    var festival = ""
    var month = ""
    var dayOfMonth = ""
    /**
     * Every field is text, the day difference included, and all start empty.
     */
    var differDay = ""
    var data = ""
}
