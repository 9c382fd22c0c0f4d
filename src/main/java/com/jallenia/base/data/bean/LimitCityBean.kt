package com.jallenia.base.data.bean

/** getLimitCity: the cities with a driving restriction by plate number. */
class LimitCityBean {
    /**
     * Starts empty, so a response without list gives no cities rather than null.
     */
    var list = ArrayList<City>()

    class City {
        var name = ""
    }
}
