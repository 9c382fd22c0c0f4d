package com.jallenia.base.data.bean

/** getFortyWeather: the next 40 days from today; a/b day/night skycon code, c/d high/low temperature, date its label. */
class FortyWeatherBean {
    var list: List<ListBean> = ArrayList()

    class ListBean {
        // a and b may be null; c and d stay 0 when absent.
        var a: String? = null
        var b: String? = null
        var c: Int = 0
        var d: Int = 0
        var date: String = ""
    }
}
