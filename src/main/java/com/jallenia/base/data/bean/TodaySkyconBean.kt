package com.jallenia.base.data.bean

/** Today's weather in short (server todaySkycon): the skycon number and the day's temperatures. */
class TodaySkyconBean {
    var skyconNum: Int = 0
    /**
     * Doubles here, unlike the int temperatures of WeatherHomeBean's daily list.
     */
    var maxTemperature: Double = 0.0
    var minTemperature: Double = 0.0
}
