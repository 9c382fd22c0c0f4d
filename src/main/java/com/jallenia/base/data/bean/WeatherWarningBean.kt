package com.jallenia.base.data.bean

/** The weather warnings of a city; code is 4 digits, the warning type (01..16) then its level (01 blue .. 04 red). */
class WeatherWarningBean {
    /**
     * Each code is four digits read as two pairs: "0304" is type 03 at level 04 (red).
     */
    var list: MutableList<ItemWeatherWarning> = ArrayList()

    class ItemWeatherWarning {
        var code: String? = null
        var description: String? = null
    }
}
