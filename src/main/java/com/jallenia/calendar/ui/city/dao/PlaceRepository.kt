/*
 * Single entry point for place lookups that forwards each call to PlaceDao. The database and the
 * DAO are created on the first call, not at startup.
 */
package com.jallenia.calendar.ui.city.dao

object PlaceRepository {
    /**
     * Kotlin lazy is synchronized by default, so the database opens once, on first access.
     */
    private val placeDataBaseLazy = lazy { PlaceDataBase.getDatabase() }
    private fun getPlaceDataBase() = placeDataBaseLazy.value

    /**
     * Caches the DAO so later calls skip the placeDao lookup.
     */
    private val placeDaoLazy = lazy { getPlaceDataBase().placeDao() }
    private fun getPlaceDao() = placeDaoLazy.value

    /**
     * 根据等级获取城市列表
     */
    suspend fun getPlacesByLevel(level: String) = getPlaceDao().getPlacesByLevel(level)

    /**
     * 根据经纬度范围获取附近城市列表
     */
    suspend fun getNearbyPlaces(lon:Double, lat:Double,round:Double) = getPlaceDao().getNearbyPlaces(lon,lat, round)

    /**
     * 根据id获取城市列表
     */
    suspend fun getPlaceById(id : Int) = getPlaceDao().getPlaceById(id)

    /**
     * 根据父级id获取城市列表
     */
    suspend fun getPlacesByParentId(parentId: String) = getPlaceDao().getPlacesByParentId(parentId)

    /**
     * 根据名称搜索城市列表
     */
    suspend fun searchPlacesByName(name: String)  = getPlaceDao().searchPlacesByName(name)
}
