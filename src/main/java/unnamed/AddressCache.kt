package unnamed

import android.content.Context
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.MyAddressBean.RequestAddressBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.MMKVUtil

/** The same store under the name WeatherContainerViewModel uses. */
typealias LocationStore = AddressCache

/**
 * The user's places, kept in MMKV: the saved cities, the located place (current address), the id of the city shown
 * (current area id), the selected and the default-push city, and the last realtime weather. The screens call its
 * members under several names; each group below is one value.
 */
object AddressCache {
    private const val KEY_ADDRESS_LIST = "address_list"
    private const val KEY_CURRENT_ADDRESS = "current_address"
    private const val KEY_AREA_ID = "area_id"
    private const val KEY_AREA_NAME = "area_name"
    private const val KEY_SELECTED_AREA_ID = "selected_area_id"
    private const val KEY_DEFAULT_PUSH_AREA_ID = "default_push_area_id"
    private const val KEY_LOCATION_KEY = "current_location_key"
    private const val KEY_LOCATION_ENABLED = "location_enabled"
    private const val KEY_LOCATING = "locating"
    private const val KEY_REALTIME = "realtime_data"

    private val gson = Gson()

    // ---- the saved cities

    fun getSavedPlaces(): MutableList<ItemAddressBean> {
        // A missing key reads as the empty default and yields an empty list.
        val json = MMKVUtil[KEY_ADDRESS_LIST, ""] as String?
        if (json.isNullOrEmpty()) return mutableListOf()
        // The TypeToken keeps the element type, so Gson builds ItemAddressBean items. A stored
        // JSON null becomes an empty list.
        return gson.fromJson<MutableList<ItemAddressBean>>(json, object : TypeToken<MutableList<ItemAddressBean>>() {}.type)
            ?: mutableListOf()
    }

    /** The saved cities; with [withCurrent] the located place first when it is not among them. */
    fun getAddressList(withCurrent: Boolean = false): MutableList<ItemAddressBean> {
        val list = getSavedPlaces()
        val current = getCurrentAddress()
        // areaId 0 counts as no located place. The located place is only put first when no saved
        // city shares its id, so no city appears twice.
        if (withCurrent && current.areaId != 0 && list.none { it.areaId == current.areaId }) list.add(0, current)
        return list
    }

    fun addressList(): MutableList<ItemAddressBean> = getSavedPlaces()

    fun savedAddresses(): MutableList<ItemAddressBean> = getSavedPlaces()

    /** Replaces the saved cities with [json], a JSON list of ItemAddressBean. */
    fun saveAddressList(json: String) {
        MMKVUtil.save(KEY_ADDRESS_LIST, json)
    }

    /**
     * Every change rewrites the whole list.
     */
    private fun savePlaces(list: List<ItemAddressBean>) = saveAddressList(gson.toJson(list))

    fun removeSavedPlace(areaId: Int) {
        // An id that isn't saved leaves the list unchanged, but the list is still written back.
        savePlaces(getSavedPlaces().filter { it.areaId != areaId })
    }

    /** A city just added: appended to the saved cities (replacing one with the same id). */
    fun saveAddress(address: RequestAddressBean) {
        val item = ItemAddressBean().apply {
            areaId = address.areaId
            areaName = address.areaName
            areaLevel = address.areaLevel
            lat = address.lat
            lon = address.lon
            defaultPush = address.defaultPush
        }
        val list = getSavedPlaces()
        val index = list.indexOfFirst { it.areaId == item.areaId }
        // A city with the same id is replaced where it stands, keeping its position. A new id goes
        // at the end.
        if (index >= 0) list[index] = item else list.add(item)
        savePlaces(list)
    }

    /** A city with fresh data: the located place when it has its id, else the saved city with its id. */
    fun saveAddress(address: ItemAddressBean) {
        // Only a nonzero id that matches the located place goes to the located place, flagged
        // isLocation. The saved list is not touched.
        if (address.areaId != 0 && address.areaId == getCurrentAddress().areaId) {
            address.isLocation = true
            saveCurrentAddress(address)
            return
        }
        val list = getSavedPlaces()
        val index = list.indexOfFirst { it.areaId == address.areaId }
        // A city that is neither located nor saved is dropped, so this overload never adds a city.
        if (index < 0) return
        list[index] = address
        savePlaces(list)
    }

    // ---- the located place

    fun getCurrentAddress(): ItemAddressBean {
        val json = MMKVUtil[KEY_CURRENT_ADDRESS, ""] as String?
        if (json.isNullOrEmpty()) return ItemAddressBean()
        // A missing key or JSON null gives a new empty ItemAddressBean rather than null.
        return gson.fromJson(json, ItemAddressBean::class.java) ?: ItemAddressBean()
    }

    val currentAddress: ItemAddressBean
        /**
         * Renamed on the JVM because the property's default getter name would clash with
         * getCurrentAddress().
         */
        @JvmName("currentAddressValue") get() = getCurrentAddress()

    fun currentAddress(): ItemAddressBean = getCurrentAddress()

    fun getCurrentPlace(): ItemAddressBean = getCurrentAddress()

    fun saveCurrentAddress(address: ItemAddressBean) {
        MMKVUtil.save(KEY_CURRENT_ADDRESS, gson.toJson(address))
    }

    /** null clears the located place. */
    fun setCurrentPlace(address: ItemAddressBean?) {
        // After the delete, getCurrentAddress returns a new empty ItemAddressBean.
        if (address == null) MMKVUtil.delete(KEY_CURRENT_ADDRESS) else saveCurrentAddress(address)
    }

    fun saveAreaName(name: String) {
        MMKVUtil.save(KEY_AREA_NAME, name)
    }

    // ---- the city shown

    fun getCurrentAreaId(): Int = intOf(KEY_AREA_ID)

    fun currentAreaId(): Int = getCurrentAreaId()

    fun currentAddressId(): Int = getCurrentAreaId()

    fun saveAreaId(areaId: Int) {
        MMKVUtil.save(KEY_AREA_ID, areaId)
    }

    fun setCurrentCityId(areaId: Int) = saveAreaId(areaId)

    /** The city shown: the saved city or the located place with the current area id, else the located place. */
    fun getCurrentArea(): ItemAddressBean {
        val areaId = getCurrentAreaId()
        val current = getCurrentAddress()
        // The located place is checked first, so it wins over a saved city with the same id.
        if (current.areaId == areaId) return current
        // An id matching neither falls back to the located place, which may be empty.
        return getSavedPlaces().firstOrNull { it.areaId == areaId } ?: current
    }

    // ---- selection and default push city (city management)

    fun getSelectedAreaId(): Int = intOf(KEY_SELECTED_AREA_ID)

    fun setSelectedAreaId(areaId: Int) {
        MMKVUtil.save(KEY_SELECTED_AREA_ID, areaId)
    }

    fun getDefaultPushAreaId(): Int = intOf(KEY_DEFAULT_PUSH_AREA_ID)

    fun setDefaultPushAreaId(areaId: Int) {
        MMKVUtil.save(KEY_DEFAULT_PUSH_AREA_ID, areaId)
    }

    // ---- locating

    fun setCurrentLocationKey(key: String) {
        MMKVUtil.save(KEY_LOCATION_KEY, key)
    }

    fun setLocationEnabled(enabled: Boolean) {
        MMKVUtil.save(KEY_LOCATION_ENABLED, enabled)
    }

    fun setLocating(locating: Boolean) {
        MMKVUtil.save(KEY_LOCATING, locating)
    }

    /** One fix from the device (AMap, once), reported to [callback] on the main thread; errorCode 0 is success. */
    fun requestLocation(context: Context, callback: (AMapLocation) -> Unit) {
        // Set before the fix is asked for and cleared in the listener before the callback runs, so
        // the callback already sees it false.
        setLocating(true)
        val helper = LocationHelper()
        helper.init(context)
        helper.setLocationListener { location ->
            setLocating(false)
            callback(location)
        }
        helper.start()
    }

    fun locate(context: Context, callback: (AMapLocation) -> Unit) = requestLocation(context, callback)

    // ---- the last realtime weather (the notification's)

    fun saveRealtimeData(realtime: WeatherHomeBean.RealTimeBean) {
        MMKVUtil.save(KEY_REALTIME, gson.toJson(realtime))
    }

    /**
     * A missing or non-numeric value reads as 0, the id the checks above treat as no city.
     */
    private fun intOf(key: String): Int = (MMKVUtil[key, ""] as String?)?.toIntOrNull() ?: 0
}
