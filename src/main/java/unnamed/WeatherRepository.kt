package unnamed

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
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
}
