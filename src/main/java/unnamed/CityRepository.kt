package unnamed

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.Place
import com.jallenia.calendar.ui.city.dao.PlaceRepository

/**
 * Place lookups of the city screens (AddCityViewModel, SecondaryCityViewModel, EditCityViewModel), from the place
 * database through [PlaceRepository].
 */
class CityRepository : BaseRepository<BaseDao>() {

    /** The places whose parent is [parentId]. */
    suspend fun childPlaces(parentId: String): List<Place> = PlaceRepository.getPlacesByParentId(parentId)

    /** Cities and districts whose name contains [name]. */
    suspend fun searchPlaces(name: String): List<Place> = PlaceRepository.searchPlacesByName(name)

    /** The places of one level ("1" provinces, "2" cities, "3" districts). */
    suspend fun placesByLevel(level: String): List<Place> = PlaceRepository.getPlacesByLevel(level)
}
