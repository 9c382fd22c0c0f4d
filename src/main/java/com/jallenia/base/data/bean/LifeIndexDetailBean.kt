package com.jallenia.base.data.bean

/**
 * lifeIndexDetail: one life index of a city: title, brief, detail and tips; with showYtWeather == 1 yesterday's (y)
 * and today's (t) skycon code, its text and temperature; indexList the related indexes of the grid.
 */
class LifeIndexDetailBean {
    /**
     * cityName defaults to empty text; the other texts default to null.
     */
    var cityName: String = ""
    var title: String? = null
    var brief: String? = null
    var detail: String? = null
    var tips: String? = null
    /**
     * The y and t fields apply only when this is 1, and may be null otherwise.
     */
    var showYtWeather: Int = 0
    var ySkycon: String? = null
    var ySkyconDesc: String? = null
    var yTemp: String? = null
    var tSkycon: String? = null
    var tSkyconDesc: String? = null
    var tTemp: String? = null
    var indexList: MutableList<IndexItem> = ArrayList()

    class IndexItem {
        var name: String = ""
        var brief: String = ""
    }
}
