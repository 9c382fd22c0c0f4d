package unnamed

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.model.Place
import com.jallenia.calendar.ui.city.dao.PlaceRepository

/**
 * Local lookups of the weather screens (WeatherContainerViewModel, WeatherViewModel, FortyWeatherViewModel,
 * WeatherLineViewModel): the places of the place database near a located point, a place by its id, and the days of
 * the 40-day grid and of the 15-day detail.
 */
class WeatherRepository : BaseRepository<BaseDao>() {

    /** Cities and districts within [range] degrees of the point, both ways. */
    suspend fun searchPlaces(lon: Double, lat: Double, range: Double): MutableList<Place> =
        PlaceRepository.getNearbyPlaces(lon, lat, range).toMutableList()

    /** The place with id [areaId] (empty when there is none). */
    suspend fun searchPlace(areaId: Int): List<Place> = PlaceRepository.getPlaceById(areaId)

    /** The day year-month-day (each part as text, "2024", "03", "07"), as a one-day list. */
    fun getMonthDays(year: String, month: String, day: String): List<LunarDate> =
        LunarDateHelper.fromDateParts(year, month, day)

    /** [count] days from day number [start] on. */
    fun getDaysFrom(start: Int, count: Int): List<LunarDate> = LunarDateHelper.rangeFromOffset(start, count)

    /** The day year-month-day as a one-day list (WeatherLineViewModel passes today through CalendarTextUtil). */
    fun getLunarDates(year: String, month: String, day: String): List<LunarDate> =
        LunarDateHelper.fromDateParts(year, month, day)

    /** The day with day number [id], as a one-day list. */
    fun getLunarById(id: Int): List<LunarDate> = LunarDateHelper.fromDayOffset(id)
}
