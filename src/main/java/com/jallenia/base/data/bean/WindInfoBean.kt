package com.jallenia.base.data.bean

import java.io.Serializable

/** A day's wind: the lowest and highest force and the direction (WeatherDetailActivity). */
class WindInfoBean : Serializable {
    /**
     * Forces are kept as text, and are empty rather than null until a value is set.
     */
    var maxSpeed: String = ""
    var minSpeed: String = ""
    var directionDesc: String = ""
}
