package com.jallenia.base.data.bean

import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2.ItemWeatherDailyBeanV2

/**
 * What a city's weather page shows, cached as JSON under the city's area id: the home weather, the 40-day trend,
 * the place, today's details and when it was fetched.
 */
class HomeWeatherTotalData {
    /**
     * Non-null defaults keep these usable when the cached JSON lacks them.
     */
    var weatherHomeBean: WeatherHomeBean = WeatherHomeBean()
    var fortyDayTrendBean: FortyDayTrendBean = FortyDayTrendBean()
    /**
     * Either may be null in cached data; check before use.
     */
    var selectPlace: ItemAddressBean? = null
    var selectDayData: ItemWeatherDailyBeanV2? = null
    /** Epoch milliseconds of the fetch. */
    var refreshTime: Long = 0
}
