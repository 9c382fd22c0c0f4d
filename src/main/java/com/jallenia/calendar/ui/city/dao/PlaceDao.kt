/*
 * Suspending Room queries over the area table; each returns a list, which is empty when no row
 * matches.
 */
package com.jallenia.calendar.ui.city.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jallenia.base.data.model.Place

@Dao
interface PlaceDao {

    @Transaction
    @Query("SELECT * FROM area WHERE parent_id = :parentId AND lon > 0 AND lat > 0")
    suspend fun getPlacesByParentId(parentId: String): List<Place>

    @Transaction
    @Query("SELECT * FROM area WHERE level = :level")
    suspend fun getPlacesByLevel(level: String): List<Place>

    /**
     * Box match: lon 116.4, lat 39.9, round 0.5 keeps rows with lon strictly between 115.9 and
     * 116.9 and lat strictly between 39.4 and 40.4.
     */
    @Transaction
    @Query("SELECT * FROM area WHERE lon < (:lon + :round) AND lon > (:lon - :round) AND lat < (:lat + :round) AND lat > (:lat - :round) AND level > 1 AND lon > 0 AND lat > 0")
    suspend fun getNearbyPlaces(lon:Double, lat:Double,round:Double):List<Place>

    /**
     * The id lookup still returns a list, empty when the id is absent.
     */
    @Transaction
    @Query("SELECT * FROM area WHERE id = :id")
    suspend fun getPlaceById(id: Int): List<Place>

    /**
     * Substring match, so "an" finds any name containing it.
     */
    @Transaction
    @Query("SELECT * FROM area WHERE name LIKE '%' || :name || '%' AND level > 1 AND lon > 0 AND lat > 0")
    suspend fun searchPlacesByName(name: String): List<Place>
}
