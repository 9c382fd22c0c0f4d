package com.jallenia.base.data.bean

/** The panels of the weather detail screens, filled from one ItemWeatherDailyBeanV2. */
class TemperatureInfoBean {
    var max: String = ""
    var min: String = ""
}

class WindInfoBean {
    var maxSpeed: String = ""
    var minSpeed: String = ""
    var directionDesc: String = ""
}

class AirInfoBean {
    var aqi: String = ""
    var aqiEnum: Int = 0
    var description: String = ""
}

class SunInfoBean {
    var sunrise: String = ""
    var sunset: String = ""
}

/** The current weather of the daily detail screen (nothing fills or shows it). */
class WeatherCurrentDetailBean
