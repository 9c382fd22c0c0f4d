package com.jallenia.base.data.bean

import java.io.Serializable

/** A day's sunrise and sunset, HH:mm (WeatherLineFragment). */
class SunInfoBean : Serializable {
    /**
     * Empty, not null, when no time is set.
     */
    var sunrise: String = ""
    var sunset: String = ""
}
