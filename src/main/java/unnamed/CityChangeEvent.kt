package unnamed

import com.amap.api.location.AMapLocation

/** The saved cities changed: a new [location] to add, or [type] with the removed [idList]. */
class CityChangeEvent(
    val location: AMapLocation? = null,
    val type: AddressEventType = AddressEventType.REFRESH,
    val idList: List<Int>? = null
)
