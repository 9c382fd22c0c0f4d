/*
 * Builds the fixed hot-city list as new Place objects on each call, all at city level, with
 * coordinates kept as text.
 */
package com.jallenia.calendar.util

import com.jallenia.base.data.model.Place

/**
 * The hot cities of the add-city screen: fixed cities of the place database (same ids, names and coordinates).
 */
object CityUtil {

    fun getHotCities(): List<Place> = listOf(
        city(110100, "北京市", "116.4074", "39.9042"),
        city(310100, "上海市", "121.4737", "31.2304"),
        city(440100, "广州市", "113.2644", "23.1291"),
        city(440300, "深圳市", "114.0579", "22.5431"),
        city(330100, "杭州市", "120.1551", "30.2741"),
        city(320100, "南京市", "118.7969", "32.0603"),
        city(510100, "成都市", "104.0665", "30.5723"),
        city(420100, "武汉市", "114.3054", "30.5931"),
        city(610100, "西安市", "108.9398", "34.3416"),
        city(500100, "重庆市", "106.5516", "29.563"),
        city(120100, "天津市", "117.2", "39.0842"),
        city(320500, "苏州市", "120.5853", "31.2989")
    )

    /**
     * Each call returns a fresh Place, so callers can change the returned list items without
     * affecting later calls. Level "2" marks every hot city with the same place level.
     */
    private fun city(id: Int, name: String, lon: String, lat: String) = Place().also {
        it.id = id
        it.name = name
        it.level = "2"
        it.lon = lon
        it.lat = lat
    }
}
