package com.jallenia.base.data.bean

import java.io.Serializable

/** A day's highest and lowest temperature (WeatherDetailActivity). */
class TemperatureInfoBean : Serializable {
    /**
     * These are texts, not numbers, and stay empty until set, so parse with care.
     */
    var max: String = ""
    var min: String = ""
}
