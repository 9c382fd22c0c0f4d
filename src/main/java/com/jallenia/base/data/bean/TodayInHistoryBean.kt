package com.jallenia.base.data.bean

/** todayInHistory: one event on the asked month and day; date is its year. */
class TodayInHistoryBean {
    /**
     * A year as text, not a full date; empty when absent.
     */
    var date = ""
    var title = ""
}
