/*
 * Keeps the ordered list of weather areas that become pages, merging the device location, the
 * server's saved addresses and the cache in LocationStore. init uses cached addresses when there
 * are any; otherwise loadAddressList fetches the remote list, and getAddressList places the
 * current location ahead of it unless the remote list already has that area. requestLocation,
 * addAmapLocation and addLocationWhenNoAddress resolve coordinates to a nearby local place through
 * the repository and add it to the list, then set a LiveData flag to true so observers know
 * addressList has changed. createFragments turns the list into fragments in the same order, so
 * selectedIndex indexes both.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.LogUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 天气页面的ViewModel，负责管理地区列表和定位信息
 */
class WeatherContainerViewModel : BaseViewModel<WeatherRepository>() {

    /** 当前选中的地区索引 */
    var selectedIndex: Int = 0

    /** 地区列表 */
    private var addressList = mutableListOf<ItemAddressBean>()

    /** 地址列表加载完成标记 */
    val addressLoadedLiveData = MutableLiveData<Boolean>()

    /** 高德地图地址 -数据刷新时监听 */
    val amapLiveData = MutableLiveData<Boolean>()

    /** 当前定位刷新 -数据刷新时监听 */
    val locationLiveData = MutableLiveData<Boolean>()

    /** 是否是新创建的定位 (之前用户没有任何地址) */
    val addedLiveData = MutableLiveData<Boolean>()

    /** Gson实例，用于序列化 */
    private val gson: Gson by lazy { Gson() }

    /**
     * 获取地址列表
     * @param lon 经度
     * @param lat 纬度
     * @param placeName 地名
     * @param areaId 地区ID
     */
    private suspend fun getAddressList(lon: String, lat: String, placeName: String, areaId: Int) {
        // Without both coordinates no lookup happens and an empty bean is used; with them,
        // getLocation prefers the address already stored as current.
        val itemAddressBean = if (lon.isEmpty() || lat.isEmpty()) {
            ItemAddressBean()
        } else {
            getLocation(lon, lat, placeName, areaId)
        }
        // The request runs on IO inside the scope's job; any non-success Result becomes an empty
        // list, so the merge below still runs.
        val remoteAddressList = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            execute { getApi().getMyAddressList(hashMapOf()) }.let {
                if (it is Result.Success) {
                    (it.data as MyAddressBean).list
                } else {
                    arrayListOf<ItemAddressBean>()
                }
            }
        }
        LogUtil.d("zfj","remoteAddressList:${remoteAddressList.size}")
        var newLoaded = false
        // Entries are matched by areaId. For example, if the location has areaId 101 and the
        // remote list also has 101, the location is only saved as current and is not added again,
        // so no duplicate page appears.
        for (it in remoteAddressList) {
            if (it.areaId == itemAddressBean.areaId) {
                // 已添加的定位 -直接缓存并使用
                newLoaded = true
                LocationStore.saveCurrentAddress(itemAddressBean)
                break
            }
        }
        addressList.clear()
        // 添加缓存定位 之前缓存的
        if (!newLoaded && itemAddressBean.areaId != 0) {
            addressList.add(itemAddressBean)
        }
        // The location, when added, stays ahead of the remote entries; addressList is cleared
        // first, so earlier contents do not remain.
        addressList.addAll(remoteAddressList)
        // This is back on the launching dispatcher after withContext, where LiveData.value may be
        // set.
        addressLoadedLiveData.value = true
        // 缓存远程地址列表
        LocationStore.saveAddressList(gson.toJson(remoteAddressList))
    }

    /**
     * 获取位置信息
     * @param lon 经度
     * @param lat 纬度
     * @param placeName 地名
     * @param areaId 地区ID
     * @return [ItemAddressBean] 地址信息
     */
    private suspend fun getLocation(
        lon: String,
        lat: String,
        placeName: String,
        areaId: Int
    ): ItemAddressBean {
        // An areaId of 0 counts as "no current address"; only then are the coordinates resolved,
        // which also stores the result as current.
        return if (LocationStore.currentAddress.areaId != 0) {
            LocationStore.currentAddress
        } else {
            withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                getLocalPlaceByLocation(
                    lon,
                    lat,
                    placeName,
                    areaId)
            }
        }
    }


    /** 重新加载当前地址 */
    fun reloadCurrentAddress() {
        // Set to false first, so observers see a false-then-true change when the reload finishes.
        addressLoadedLiveData.value = false
        val current = LocationStore.currentAddress
        // With no current address all four fall back to empty or 0, so getAddressList skips the
        // location lookup and shows only remote entries.
        val lon: String = if (current.areaId != 0) current.lon else ""
        val lat: String = if (current.areaId != 0) current.lat else ""
        val placeName: String = if (current.areaId != 0) current.areaName else ""
        val areaId: Int = if (current.areaId != 0) current.areaId else 0
        loadAddressList(lon, lat, placeName, areaId)
    }

    /**
     * 加载地址列表
     * @param lon 经度
     * @param lat 纬度
     * @param placeName 地名
     * @param areaId 地区ID
     */
    fun loadAddressList(lon: String, lat: String, placeName: String, areaId: Int) {
        viewModelScope.launch {
            getAddressList(lon, lat, placeName, areaId)
        }
    }

    /**
     * 请求位置信息
     * @param lon 经度
     * @param lat 纬度
     * @param placeName 地名
     * @param areaId 地区ID
     */
    fun requestLocation(lon: String, lat: String, placeName: String, areaId: Int = 0) {
        locationLiveData.value = false
        // Read before launching because getLocalPlaceByLocation overwrites the stored current
        // address; this keeps the old areaId for removing the stale entry.
        val currentLocation = LocationStore.currentAddress
        viewModelScope.launch {
            val location: ItemAddressBean = getLocalPlaceByLocation(lon, lat, placeName, areaId)
            for (it in addressList) {
                if (it.areaId == currentLocation.areaId) {
                    //当前定位刷新
                    addressList.remove(it)
                    break
                }
            }
            addressList.add(0, location) //定位永远在第一位
            locationLiveData.value = true
        }
    }

    /**
     * 创建Fragment列表
     * @return Fragment列表
     */
    fun createFragments(): MutableList<Fragment> {
        val fragments = mutableListOf<Fragment>()
        for (itemAddressBean in addressList) {
            // Fragments follow addressList order, so an index into one matches the other.
            fragments.add(WeatherFragment.newInstance(itemAddressBean))
        }
        return fragments
    }

    /**
     * 添加高德地址
     * @param lon 经度
     * @param lat 纬度
     * @param placeName 地名
     */
    fun addAmapLocation(lon: String, lat: String, placeName: String) {
        amapLiveData.value = false
        viewModelScope.launch {
            val location: ItemAddressBean = getLocalPlaceByLocation(lon, lat, placeName, 0)
            // Any entry with the new place's areaId is removed, so a place already in the list
            // moves to the front instead of appearing twice.
            for (index in addressList.indices) {
                if (location.areaId == addressList[index].areaId) {
                    addressList.removeAt(index)
                    break
                }
            }
            addressList.add(0, location)
            amapLiveData.value = true
        }
    }

    /**
     * 根据经纬度查找本地地点并保存为当前定位
     *
     * @param lon 经度
     * @param lat 纬度
     * @param areaName 地名
     * @param areaId 地区ID
     */
    suspend fun getLocalPlaceByLocation(
        lon: String,
        lat: String,
        areaName: String,
        areaId: Int = 0
    ): ItemAddressBean {
        val list = mRepository.searchPlaces(
            lon.toDouble(),
            lat.toDouble(),
            range = 0.1
        )
        val location = ItemAddressBean()
        // With no nearby match, the bean keeps the raw coordinates and the given name and id, and
        // the id is stored as well.
        if (list.isEmpty()) {
            location.areaId = areaId
            location.lon = lon
            location.lat = lat
            location.areaName = areaName
            location.isLocation = true
            LocationStore.saveAreaName(areaName)
            LocationStore.saveCurrentAddress(location)
            LocationStore.saveAreaId(areaId)
            return location
        }
        // Otherwise the nearest place supplies id, name, level and coordinates; level, lon and lat
        // must be non-null here because they are unwrapped with !!.
        val bestMatchByName = pickNearestPlace(lon, lat, areaName, list)
        location.areaId = bestMatchByName.id
        location.areaName = bestMatchByName.name
        location.areaLevel = bestMatchByName.level!!.toInt()
        location.lon = bestMatchByName.lon!!
        location.lat = bestMatchByName.lat!!
        location.parentName = bestMatchByName.parentName.orEmpty()
        location.isLocation = true
        LocationStore.saveAreaName(location.areaName)
        LocationStore.saveCurrentAddress(location)
        return location
    }

    /**
     * 没有数据的情况下新增定位
     * @param lon 经度
     * @param lat 纬度
     * @param placeName 地名
     * @param areaId 地区ID
     */
    fun addLocationWhenNoAddress(
        lon: String,
        lat: String,
        placeName: String,
        areaId: Int = 0
    ) {
        viewModelScope.launch {
            // The address is appended, which is index 0 when the list was empty, matching
            // selectedIndex = 0.
            val addressBean = getLocation(lon, lat, placeName, areaId)
            addressList.add(addressBean)
            selectedIndex = 0
            addedLiveData.value = true
        }
    }

    /**
     * 按经纬度距离对列表排序并取最近的一条；
     * 地名非空时用它覆盖该条的名称
     */
    fun pickNearestPlace(
        lon: String,
        lat: String,
        placeName: String,
        list: MutableList<Place>
    ): Place {
        val currentLon = lon.toDouble()
        val currentLat = lat.toDouble()
        // Places whose coordinates don't parse keep whatever distance they already had. Example:
        // current (120.0, 30.0) and place (120.1, 30.05) give 0.01 + 0.0025 = 0.0125.
        list.forEach { place ->
            val centerLon = place.lon?.toDoubleOrNull() ?: return@forEach // 转换失败则跳过
            val centerLat = place.lat?.toDoubleOrNull() ?: return@forEach
            // 计算距离的平方（比开根号更快，适用于排序）
            place.distance = (centerLon - currentLon) * (centerLon - currentLon) +
                    (centerLat - currentLat) * (centerLat - currentLat)
        }
        // The caller's list is sorted in place, in ascending distance; list[0] needs a non-empty
        // list, which getLocalPlaceByLocation checks before calling.
        if(list.size>1) list.sortBy { it.distance }
        if(placeName.isNotEmpty()){
            // This renames the Place object itself, so the change is seen wherever that object is
            // held.
            list[0].name = placeName
        }
        return list[0]
    }



    /**
     * 删除地址
     * @param address 要删除的地址
     */
    fun removeAddress(address: ItemAddressBean) {
        // Only the first entry with a matching areaId is removed; the break avoids
        // ConcurrentModificationException.
        for (it in addressList) {
            if (it.areaId == address.areaId) {
                addressList.remove(it)
                break
            }
        }
    }

    /**
     * 初始化地址列表
     * 有缓存时使用缓存，否则从网络加载
     *
     * @param lon 经度
     * @param lat 纬度
     * @param placeName 地名
     * @param areaId 地区ID
     */
    fun init(
        lon: String = "",
        lat: String = "",
        placeName: String = "",
        areaId: Int = 0
    ) {
        addressLoadedLiveData.value = false
        val cachedAddresses = LocationStore.savedAddresses()
        val current = LocationStore.currentAddress
        var newLoaded = false
        // return@forEach only skips to the next element, so the loop runs over every cached
        // address either way.
        cachedAddresses.forEach {
            if (it.areaId == current.areaId) {
                newLoaded = true
                return@forEach
            }
        }
        // 添加缓存定位 之前缓存的
        if (!newLoaded && current.areaId != 0) {
            // The current location goes to the head of the cached list when it is missing from it
            // and has a non-zero areaId.
            cachedAddresses.add(0,current)
        }
        if (cachedAddresses.isNotEmpty()) {
            // 使用缓存数据更新 UI
            viewModelScope.launch {
                // addressList becomes the cached list object itself, so later edits change that
                // list.
                addressList = cachedAddresses
                addressLoadedLiveData.value = true
            }
        } else {
            // 无缓存时从网络加载
            loadAddressList(lon, lat, placeName, areaId)
        }
    }

    /**
     * 获取地址列表
     * @return [MutableList<ItemAddressBean>] 地址列表
     */
    fun getAddresses(): MutableList<ItemAddressBean> {
        // Returns the live list, not a copy; changes made by the caller show up in
        // createFragments.
        return addressList
    }

    /**
     * Only the reference is replaced; later changes in this class act on the caller's list.
     */
    fun setAddresses(addressBean: MutableList<ItemAddressBean>){
        addressList = addressBean
    }

}
