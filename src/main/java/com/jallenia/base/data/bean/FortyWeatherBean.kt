package com.jallenia.base.data.bean

import java.io.Serializable

/** The 40-day forecast of a city from today (server getFortyWeather). */
class FortyWeatherBean : Serializable {
    var list: MutableList<ListBean> = mutableListOf()

    /** One day: [a] day skycon, [b] night skycon, [c] highest, [d] lowest temperature, [date] its label. */
    class ListBean : Serializable {
        var a: String = ""
        var b: String = ""
        var c: Int = 0
        var d: Int = 0
        var date: String = ""
    }
}
