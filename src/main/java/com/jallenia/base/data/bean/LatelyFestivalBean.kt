package com.jallenia.base.data.bean

/** latelyFestival: the next festivals and solar terms from today. */
class LatelyFestivalBean {
    var list: List<Item>? = null

    class Item {
        /**
         * The texts and longTime are nullable; countDownDay stays 0 when absent.
         */
        var longTime: Long? = null
        var name: String? = null
        var countDownDay = 0
        var date: String? = null
    }
}
