package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.util.SkyconFormatter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 地址编辑ViewModel
 * 负责处理地址列表的加载、默认推送设置等核心业务逻辑
 */
class EditCityViewModel : BaseViewModel<CityRepository>() {

    private val gson : Gson by lazy { Gson() }

    /**
     * 地址列表数据
     * UI响应式数据，包含所有已保存的地址信息
     */
    val addressListLiveData = MutableLiveData<MutableList<MyAddressBean.ItemAddressBean>>()

    /**
     * 当前地址数据
     * UI响应式数据，包含当前用户所在位置信息
     */
    val currentPlaceLiveData = MutableLiveData<MyAddressBean.ItemAddressBean>()

    /**
     * UI加载状态
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * 编辑模式（删除、排序、默认推送）
     */
    val editMode = MutableLiveData(false)

    fun setEditMode(enabled: Boolean) {
        editMode.value = enabled
    }

    /**
     * 完成状态通知
     * 通知外部界面加载操作已完成
     */
    val doneState = MutableLiveData<Boolean>()

    /**
     * 已删除地址ID列表
     * 记录删除操作的地址ID
     */
    val deletedIds = ArrayList<Int>()

    /**
     * 请求用地址数据列表
     * 由地址列表转换而来，用于同步到服务器
     */
    private var requestPlaces: List<MyAddressBean.RequestAddressBean> = ArrayList()


    /**
     * 加载地址列表
     * 从本地缓存加载地址列表，并获取最新天气信息
     */
    fun getAddressList() {
        val repo = AddressCache
        val placeList = repo.getSavedPlaces()
        var defaultPlace = repo.getCurrentPlace()
        var isCurrentInList = false
        
        // 检查当前位置是否已在地址列表中
        placeList.forEach { 
            if(it.areaId == defaultPlace.areaId){
                isCurrentInList = true
            }
        }
        // 如果当前位置已在列表中，清空当前位置
        if(isCurrentInList)defaultPlace = MyAddressBean.ItemAddressBean().apply { repo.setCurrentPlace(this) }

        // 如果有保存的地址，处理地址列表
        if(placeList.size != 0){
            // 在协程中更新地址数据
            viewModelScope.launch {
                // Flags are set before convertToRequestList so that the request list carries the
                // recomputed defaultPush values. Weather runs last because it suspends once per
                // place.
                updateSelectionState(placeList, defaultPlace)
                convertToRequestList(placeList)
                loopGetWeather(placeList, defaultPlace)
            }
        } else {
            // 处理空地址列表的情况
            currentPlaceLiveData.value = defaultPlace
            // Even with no saved places, the current place's weather is still fetched.
            addressListLiveData.value = placeList
            doneState.value = true
            viewModelScope.launch {
                loopGetWeather(placeList, defaultPlace)
            }
        }
    }

    /**
     * 删除地址项（网络同步版本）
     * 设置地址删除操作，网络成功后更新UI
     * @param addressBean 地址项
     */
    fun delPlaceByNet(addressBean: MyAddressBean.RequestAddressBean){
        val places = ArrayList<MyAddressBean.RequestAddressBean>().apply {
            add(addressBean)
        }
        // Both lists are serialized at call time, so later changes to requestPlaces don't affect
        // this request. The full list goes in dataList and the single place in handleData.
        val requestPlaceStr = gson.toJson(requestPlaces)
        val placeStr = gson.toJson(places)
        launch({
            val map = HashMap<String, String>()
            map["dataList"] = requestPlaceStr
            map["handleType"] = "3"
            map["handleData"] = placeStr
            execute { getApi().addAddressData(map) }
        },{
            when(it){
                is Result.Success -> {
                    // The local list and caches change only after the server succeeds. Any other
                    // result leaves them untouched.
                    removeLocalPlace(addressBean.areaId)
                }
                else -> {}
            }
        })
    }

    /**
     * 从本地列表中移除地址项
     * @param id 地址项id
     */
    fun removeLocalPlace(id: Int){
        val list = addressListLiveData.value
        val place = list?.firstOrNull { it.areaId == id }
        place?.also { list?.remove(it) }
        // The id is recorded even when no list item had it.
        deletedIds.add(id)
        AddressCache.removeSavedPlace(id)
        CacheUtil.updateSharedPreferences(id.toString(),"")
        addressListLiveData.value = list

        CacheUtil.getSharedPreferences("address_weather")?.also {
            val typeTokenList = object  : TypeToken<List<MyAddressBean.ItemAddressBean>>(){}.type
            val weatherList = Gson().fromJson<List<MyAddressBean.ItemAddressBean>>(it,typeTokenList).toMutableList()
            if(weatherList.isNotEmpty()){
                for (itemPlace in weatherList) {
                    if(id == itemPlace.areaId){
                        weatherList.remove(itemPlace)
                        // Stop right after removing. Continuing to iterate the list after remove
                        // would throw ConcurrentModificationException. Only the first entry with
                        // this id is dropped.
                        break
                    }
                }
                val weatherStr = Gson().toJson(weatherList)
                CacheUtil.updateSharedPreferences("address_weather",weatherStr)
            }
        }
    }

    fun delCurrentPlace(){
        viewModelScope.launch{
            val place = AddressCache.getCurrentPlace()
            // Both the id and the stored current place are cleared before the UI gets a blank
            // place.
            deletedIds.add(place.areaId)
            AddressCache.setCurrentPlace(null)
            AddressCache.setCurrentLocationKey("")
            AddressCache.setLocationEnabled(true)
            currentPlaceLiveData.value = MyAddressBean.ItemAddressBean()
        }
    }

    /**
     * 删除指定地址项
     * @param place 要删除的地址项
     */
    fun deletePlace(place: MyAddressBean.ItemAddressBean){
        val deletePlace = MyAddressBean.RequestAddressBean().apply {
            areaId = place.areaId
            areaName = place.areaName
            areaLevel = place.areaLevel
            lat = place.lat
            lon = place.lon
            // A place sent for deletion is never marked as the push default.
            defaultPush = 0
        }
        delPlaceByNet(deletePlace)
    }

    /**
     * 设置地址为默认推送地址
     * @param item 要设置为默认推送的地址项
     */
    fun setPushPlace(item: MyAddressBean.ItemAddressBean){
        val areaId = item.areaId.toString()
        val areaLevel = item.areaLevel.toString()
        val lon = item.lon
        val lat = item.lat
        var provinceName : String = ""
        var cityName : String = ""
        var areaName : String = ""
        var streetName : String = ""
        // At most one of the four name fields is filled, chosen by level 1–4. Any other level
        // sends all four as empty strings.
        when(item.areaLevel){
            1 -> provinceName = item.areaName
            2 -> cityName = item.areaName
            3 -> areaName = item.areaName
            4 -> streetName = item.areaName
        }
        launch({
            val map = HashMap<String, String>()
            map["chooseCityId"] = areaId
            map["chooseCityLevel"] = areaLevel
            map["chooseProvinceName"] = provinceName
            map["chooseCityName"] = cityName
            map["chooseAreaName"] = areaName
            map["chooseStreetName"] = streetName
            map["chooseLon"] = lon
            map["chooseLat"] = lat
            execute { getApi().setChooseCity(map) }
        },{
            when(it){
                is Result.Success -> {
                    // The reload re-runs updateSelectionState, which moves defaultPush = 1 onto
                    // this item.
                    AddressCache.setDefaultPushAreaId(item.areaId)
                    getAddressList()
                }
                else -> {}
            }
        })
    }

    /**
     * 设置指定索引的地址为默认推送地址
     * @param index 地址在列表中的索引
     */
    fun setPushPlaceAt(index: Int) {
        // A null list does nothing. An index outside the list throws.
        addressListLiveData.value?.get(index)?.also { place ->
            setPushPlace(place)
        }
    }

    /**
     * 通过网络同步地址数据到服务器
     */
    fun editPlaceByNet() {
        val data = gson.toJson(requestPlaces)
        launch({
            val map = HashMap<String, String>()
            map["dataList"] = data
            map["handleType"] = "3"
            // Unlike delPlaceByNet, handleData is empty here, so only the current list is sent.
            map["handleData"] = ""
            execute { getApi().addAddressData(map) }
        }, {
            if (it is Result.Success) {
                getAddressList()
            }
        })
    }

    /**
     * 设置加载状态
     * @param loading 加载状态
     */
    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    /**
     * 列表切换到请求列表
     * @param list 地址列表
     */
    fun convertToRequestList(list: List<MyAddressBean.ItemAddressBean>) {
        val requestList = ArrayList<MyAddressBean.RequestAddressBean>()
        list.forEach { place ->
            val requestPlace = MyAddressBean.RequestAddressBean().apply {
                areaId = place.areaId
                areaName = place.areaName
                areaLevel = place.areaLevel
                lat = place.lat
                lon = place.lon
                defaultPush = place.defaultPush
            }
            requestList.add(requestPlace)
        }
        requestPlaces = requestList
    }

    /**
     * 更新地址列表和位置信息
     * 设置默认推送状态和选择状态
     * 
     * @param placeList 地址列表
     * @param defaultPlace 当前默认地址
     */
    private fun updateSelectionState(placeList: MutableList<MyAddressBean.ItemAddressBean>, defaultPlace: MyAddressBean.ItemAddressBean) {
        var isDefault = false
        var isSelected = false
        val targetSelectedItem = AddressCache.getSelectedAreaId()
        val targetDefaultPush = AddressCache.getDefaultPushAreaId()
        
        placeList.forEach {
            if(it.areaId == targetDefaultPush){
                it.defaultPush = 1
                isDefault = true
            } else {
                it.defaultPush = 0
            }
            // 检查是否已选择
            if(it.areaId == targetSelectedItem){
                isSelected = true
            }
            it.select = it.areaId == targetSelectedItem
        }
        
        // 处理当前地址的默认推送和选择状态
        if(defaultPlace.areaId == targetDefaultPush){
            defaultPlace.defaultPush = 1
            isDefault = true
        } else {
            defaultPlace.defaultPush = 0
        }
        
        if(defaultPlace.areaId == targetSelectedItem){
            isSelected = true
        }

        defaultPlace.select = defaultPlace.areaId == targetSelectedItem

        // 处理默认推送地址未设置的情况
        if(!isDefault){
            if(placeList.size > 0) {
                AddressCache.setDefaultPushAreaId(placeList[0].areaId)
                placeList[0].defaultPush = 1
                setPushPlace(placeList[0])
            }
        }

        // 处理选中地址未设置的情况
        if(!isSelected){
            // With no match for the stored selected id, the first saved place becomes selected.
            if(placeList.size > 0){
                AddressCache.setSelectedAreaId(placeList[0].areaId)
                placeList[0].select = true
            }
        }

        // With no saved places, the current place is the selection.
        if(placeList.size <= 0){
            defaultPlace.select = true
            AddressCache.setSelectedAreaId(defaultPlace.areaId)
        }
        
        currentPlaceLiveData.value = defaultPlace
        addressListLiveData.value = placeList
        doneState.value = true
    }

    /**
     * 获取天气信息
     * 
     * @param placeList 地址列表
     * @param defaultPlace 当前默认地址（可能为null）
     */
    private suspend fun loopGetWeather(placeList: MutableList<MyAddressBean.ItemAddressBean>, defaultPlace: MyAddressBean.ItemAddressBean?) {
        // 1. 首先尝试从缓存加载天气信息
        val weatherCache = CacheUtil.getSharedPreferences("address_weather")
        // Cached weather is applied first, so the UI shows last known values before any network
        // reply arrives. Only the first list entry with a matching id is updated.
        weatherCache?.also { weatherStr ->
            val weatherArray = Gson().fromJson<List<MyAddressBean.ItemAddressBean>?>(weatherStr, object : TypeToken<List<MyAddressBean.ItemAddressBean>>() {}.type)
            if(!weatherArray.isNullOrEmpty()){
                weatherArray.forEach { cachedWeather ->
                    // 检查并更新默认地址的天气信息
                    defaultPlace?.also {
                        if(it.areaId == cachedWeather.areaId){
                            it.skycon = cachedWeather.skycon
                            it.maxTemp = cachedWeather.maxTemp
                            it.minTemp = cachedWeather.minTemp
                            currentPlaceLiveData.value = it
                        }
                    }
                    
                    // 检查并更新地址列表中的天气信息
                    for(i in placeList.indices){
                        val item = placeList[i]
                        if(item.areaId == cachedWeather.areaId){
                            item.skycon = cachedWeather.skycon
                            item.maxTemp = cachedWeather.maxTemp
                            item.minTemp = cachedWeather.minTemp
                            placeList[i] = item
                            break
                        }
                    }
                }
                addressListLiveData.value = placeList
            }
        }
        
        // 2. 更新默认地址的实时天气信息
        defaultPlace?.also {saveItem -> 
            val result = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                val map = HashMap<String, String>()
                map["cityId"] = saveItem.areaId.toString()
                map["lon"] = saveItem.lon
                map["lat"] = saveItem.lat
                execute { getApi().todaySkycon(map) }
            }
            if (result is Result.Success) {
                saveItem.skycon = SkyconFormatter.format(result.data.skyconNum)
                saveItem.maxTemp = result.data.maxTemperature.toInt()
                saveItem.minTemp = result.data.minTemperature.toInt()
                currentPlaceLiveData.value = saveItem
            }
        }

        // 3. 更新地址列表中所有地址的天气信息
        for (i in placeList.indices) {
            val item = placeList[i]
            val result = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                val map = HashMap<String, String>()
                map["cityId"] = item.areaId.toString()
                map["lon"] = item.lon
                map["lat"] = item.lat
                execute { getApi().todaySkycon(map) }
            }
            if (result is Result.Success) {
                item.skycon = SkyconFormatter.format(result.data.skyconNum)
                item.maxTemp = result.data.maxTemperature.toInt()
                item.minTemp = result.data.minTemperature.toInt()
            }
            placeList[i] = item
        }
        
        // 4. 获取到天气信息后立刻更新UI
        addressListLiveData.value = placeList

        // 5. 将更新后的天气信息保存到缓存
        val savedWeatherList = mutableListOf<MyAddressBean.ItemAddressBean>().apply {
            defaultPlace?.also { add(it) }
            addAll(placeList)
        }
        val weatherJson = Gson().toJson(savedWeatherList)
        CacheUtil.updateSharedPreferences("address_weather", weatherJson)
    }
}
