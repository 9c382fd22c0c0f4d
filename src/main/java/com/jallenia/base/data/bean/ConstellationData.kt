package com.jallenia.base.data.bean

/** The calendar tab's constellation card: the day's fortune (0-5 stars) of the sign at index (0 = 白羊座). */
class ConstellationData {
    /**
     * 0 means no stars; the text fields default to empty.
     */
    var fortuneLevel = 0
    var paired_constellations = ""
    var lucky_number = ""
    var lucky_color = ""
    var content = ""
    var index = 0
}
