package com.jallenia.base.data.bean

import java.io.Serializable

/** The weather warnings in force for a city (server getWeatherWarning). */
class WeatherWarningBean : Serializable {
    var list: MutableList<ItemWeatherWarning> = mutableListOf()

    /** One warning: [code] is the type (2 digits) then the level (2 digits), as SkyconFormatter reads it. */
    class ItemWeatherWarning : Serializable {
        var code: String = ""
        var description: String = ""
    }
}
