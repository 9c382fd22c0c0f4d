package unnamed

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.model.Place
import com.jallenia.calendar.ui.city.dao.PlaceRepository

/**
 * Local lookups of the weather screens (WeatherContainerViewModel, WeatherViewModel): the places of the place database
 * near a located point, and a place by its id.
 */
class WeatherRepository : BaseRepository<BaseDao>() {

    /** Cities and districts within [range] degrees of the point, both ways. */
    suspend fun searchPlaces(lon: Double, lat: Double, range: Double): MutableList<Place> =
        PlaceRepository.getNearbyPlaces(lon, lat, range).toMutableList()

    /** The place with id [areaId] (empty when there is none). */
    suspend fun searchPlace(areaId: Int): List<Place> = PlaceRepository.getPlaceById(areaId)

    /** The day year-month-day of the almanac (one entry). */
    fun getMonthDays(year: String, month: String, day: String): List<LunarDate> = LunarDateHelper.fromDateParts(year, month, day)

    /** [count] days of the almanac from the day numbered [id] on. */
    fun getDaysFrom(id: Int, count: Int): List<LunarDate> = LunarDateHelper.rangeFromOffset(id, count)

    /** The day year-month-day of the almanac (one entry); the 15-day screen passes CalendarTextUtil's today parts. */
    fun getLunarDates(year: String, month: String, day: String): List<LunarDate> = LunarDateHelper.fromDateParts(year, month, day)

    /** The almanac day numbered [id] (one entry). */
    fun getLunarById(id: Int): List<LunarDate> = LunarDateHelper.fromDayOffset(id)
}
