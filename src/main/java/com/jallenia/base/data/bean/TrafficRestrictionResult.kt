package com.jallenia.base.data.bean

import java.io.Serializable

/** getLimitCityInfo: a city's restrictions of today and the next days. */
class TrafficRestrictionResult : Serializable {
    var city = ""
    /**
     * Empty when the response omits limits; city defaults to empty text.
     */
    var limits: List<TrafficRestriction> = ArrayList()
}
