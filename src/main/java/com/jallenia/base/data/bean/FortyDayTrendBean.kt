package com.jallenia.base.data.bean

import java.io.Serializable

/** The 40-day trend of a city (server getFortyDayTrend): days getting colder / warmer, rainy days, mean temperature. */
class FortyDayTrendBean : Serializable {
    /**
     * Day counts over the 40 days; each stays 0 when the server omits it.
     */
    var dropTempDay: Int = 0
    var upTempDay: Int = 0
    var rainDay: Int = 0
    var avgTemp: Int = 0
}
