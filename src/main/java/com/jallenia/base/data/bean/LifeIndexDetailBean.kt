package com.jallenia.base.data.bean

import java.io.Serializable

/**
 * One life index of a city in detail (server lifeIndexDetail): its grade, advice and tips, yesterday's and today's
 * weather (shown when [showYtWeather] is 1) and the grid of the related indexes.
 */
class LifeIndexDetailBean : Serializable {
    var cityName: String = ""
    var title: String = ""
    var brief: String = ""
    var detail: String = ""
    var tips: String = ""
    var showYtWeather: Int = 0
    var ySkycon: String = ""
    var ySkyconDesc: String = ""
    var yTemp: String = ""
    var tSkycon: String = ""
    var tSkyconDesc: String = ""
    var tTemp: String = ""
    var indexList: MutableList<ItemLifeIndex> = mutableListOf()

    /** One cell of the index grid: a name and its grade. */
    class ItemLifeIndex : Serializable {
        var name: String = ""
        var brief: String = ""
    }
}
