package com.jallenia.base.data.bean

import java.io.Serializable

/** A day's air quality: the AQI, its grade (1 优 to 6) and the grade's text (WeatherDetailActivity). */
class AirInfoBean : Serializable {
    var aqi: String = ""
    /**
     * Stays 0 when the server omits it; real grades are 1 to 6.
     */
    var aqiEnum: Int = 0
    var description: String = ""
}
