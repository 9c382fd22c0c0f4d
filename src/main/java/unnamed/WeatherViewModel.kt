/*
 * Loads weather for a saved address, caches it and publishes it to observers through LiveData.
 * initData first shows any cached HomeWeatherTotalData stored under the area id. It then goes to
 * the network when there is no cache, when the cache is older than four hours, or when a refresh
 * is forced. The network path resolves the place by id, fetches home weather, a forty-day trend
 * and one day's detail in parallel, then publishes the combined result. The resolved place also
 * overwrites the matching entry in the saved address list, and a separate path turns text into
 * audio and publishes the returned string.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.bean.WeatherHomeBean.ItemDailyBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.util.SkyconFormatter
import com.jallenia.calendar.util.UmengHelper
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.Comparator
import java.util.HashMap

class WeatherViewModel: BaseViewModel<WeatherRepository>() {
    val textLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData(false)
    /**
     * Holds the latest combined weather; with a cache present, initData can set it twice, first
     * from the cache and later from the network.
     */
    val weatherLiveData = MutableLiveData<HomeWeatherTotalData>()
    private var firstLoad = true
    private var pointDailyTask = TaskCenterData.PointDailyTask()
    var cityName = ""

    fun initData(address: ItemAddressBean, isRefresh: Boolean = false) {
        // Cache entries are keyed by the area id as a string, the same key
        // getHomeWeatherInfoAndFortyDayTrend writes to.
        val cache = CacheUtil.getSharedPreferences(address.areaId.toString())
        if (!TextUtils.isEmpty(cache)) {
            val home = Gson().fromJson(cache, HomeWeatherTotalData::class.java)
            home?.let {
                    weatherLiveData.value = it
                }
            // 4 * 60 * 60 * 1000 is 14,400,000 ms, so data refreshed at 10:00 is reused until
            // 14:00 unless isRefresh is set.
            if (isRefresh || (home.refreshTime + 4 * 60 * 60 * 1000) < System.currentTimeMillis()) {
                launch(
                    block = {
                        getPlaceById(address.areaId, address.areaName)
                    },
                    success = { place -> 
                        // 将搜索到的地点结果直接用于加载首页天气
                        getHomeWeatherInfoAndFortyDayTrend(place)
                        // 更新已保存地址中的相同项（覆盖式），避免添加重复项
                        updateSavedAddress(place)
                        requestWeatherRefresh(address.areaId.toString(),
                            address.lon,
                            address.lat,
                            1
                        )
                    }
                )
            }
        } else {
            // With no cache, nothing is shown until the network path publishes.
            launch(
                block = {
                    getPlaceById(address.areaId, address.areaName)
                },
                success = { place -> 
                    getHomeWeatherInfoAndFortyDayTrend(place)
                    updateSavedAddress(place)
                }
            )
        }
    }

    /**
     * 请求首页接口，获取天气信息
     * @param addressBean 地址信息
     */
    private suspend fun getHomeWeatherInfoAndFortyDayTrend(addressBean: ItemAddressBean) {
        UmengHelper.trackEvent("weather_home_normal_user")
        val home = HashMap<String, String>()
        home["cityId"] = addressBean.areaId.toString()
        home["lon"] = addressBean.lon
        home["lat"] = addressBean.lat
        // The three requests run concurrently on the IO dispatcher and are awaited in order; their
        // outcomes are told apart below by checking for Result.Success.
        val job1 = viewModelScope.async(Dispatchers.IO) {
           execute {api.getHomeWeatherInfo(home)}
        }
        val job2 = viewModelScope.async(Dispatchers.IO) {
            execute {api.getFortyDayTrend(home)}
        }
        // 获取单日天气详情
        val job3 = viewModelScope.async(Dispatchers.IO) {
            val pram = HashMap<String, String>()
            pram["cityId"] = addressBean.areaId.toString()
            pram["lon"] = addressBean.lon
            pram["lat"] = addressBean.lat
            pram["daily"] = "2"
            execute {api.getDailyDetail(pram)}
        }
        job1.start()
        job2.start()
        job3.start()
        val homeResult = job1.await()
        val fortyResult = job2.await()
        val dayResult = job3.await()

        val homeWeatherTotalData = HomeWeatherTotalData().apply {
                selectPlace = addressBean
            }
        if(homeResult is Result.Success) {
            val d = homeResult.data
            // Sorting happens on this copy, so d.weatherDailyList keeps the order it was received
            // in.
            val tempList = mutableListOf<ItemDailyBean>().apply { addAll(d.weatherDailyList) }
            // The chart bounds are padded by two degrees: daily maxima 28, 31, 25 give maxTop 33,
            // and minima 18, 15, 20 give minTop 13.
            val maxTop = highestTemperature(tempList) + 2
            val minTop = lowestTemperature(tempList) - 2
            d.maxTop = maxTop
            d.minTop = minTop
            d.maxBottom = maxTop
            d.minBottom = minTop
            homeWeatherTotalData.weatherHomeBean = d
        } else {
            // A failed home request still publishes, with an empty WeatherHomeBean, so observers
            // receive a value either way.
            homeWeatherTotalData.weatherHomeBean = WeatherHomeBean()
        }

        if(fortyResult is Result.Success) {
            homeWeatherTotalData.fortyDayTrendBean = fortyResult.data
        } else {
            homeWeatherTotalData.fortyDayTrendBean = FortyDayTrendBean()

        }
        // A failed day-detail request leaves selectDayData at its default.
        if(dayResult is Result.Success) {
            homeWeatherTotalData.selectDayData = dayResult.data
        }
        // This timestamp is what the 4-hour staleness check in initData compares against. It is
        // stored only when the home request succeeded.
        homeWeatherTotalData.refreshTime = System.currentTimeMillis()
        if (homeResult is Result.Success) CacheUtil.updateSharedPreferences(
            addressBean.areaId.toString(),
            Gson().toJson(homeWeatherTotalData)
        )
        // The result is published even when it was not cached, so a failed home request replaces
        // the cached view with empty beans.
        weatherLiveData.value = homeWeatherTotalData
    }

    /**
     * 获取最高气温
     */
    private fun highestTemperature(dayList: MutableList<ItemDailyBean>): Int {
        // Sorts the list in place, largest maximum first, and reads the head; the list must hold
        // at least one day, since dayList[0] throws on an empty list.
        if (dayList.size > 1) {
            dayList.sortWith(MaxTempComparator())
        }
        return dayList[0].maxTemperature
    }

    /**
     * 获取最低气温
     */
    private fun lowestTemperature(dayList: MutableList<ItemDailyBean>): Int {
        // Sorts in place, smallest minimum first; the same non-empty requirement applies.
        if (dayList.size > 1) {
            dayList.sortWith(MinTempComparator())
        }
        return dayList[0].minTemperature
    }

    fun requestWeatherRefresh(cityId: String, lon: String, lat: String, level: Int) {
    }

    /**
     * 语音播报
     */
    fun text2audio(text: String) {
        // On success the returned string is published without its first 22 characters; a shorter
        // string makes substring throw.
        launch(
            block = {
                val param = hashMapOf<String, String>()
                param["text"] = text
                api.text2audio(param)
            },
            success = { data ->
                textLiveData.value = data.data.substring(22)
            },
        )
    }

    /**
     * 用查询到的地址覆盖已保存列表中 areaId 相同的项
     */
    private fun updateSavedAddress(address: ItemAddressBean) {
        val currentList = AddressCache.getAddressList()
        var idx = -1
        // Only the first entry with the same areaId is replaced; when none matches, the method
        // returns without saving, so new places are never added here.
        for (i in currentList.indices) {
            if (currentList[i].areaId == address.areaId) { idx = i; break }
        }
        if (idx >= 0) currentList[idx] = address else return
        AddressCache.saveAddressList(Gson().toJson(currentList))
    }

    /**
     * 根据地点id查询地点信息，并补充当天的天气概况
     */
    suspend fun getPlaceById(areaId: Int, areaName: String?): ItemAddressBean {
        var itemAddressBean = ItemAddressBean()
        val place =  mRepository.searchPlace(areaId)
        // With no search hit the caller gets a default ItemAddressBean, which initData still
        // passes on to the weather requests.
        if(place.isEmpty()) return itemAddressBean
        val itemPlaceV3Bean = place[0]
        itemAddressBean.areaId = itemPlaceV3Bean.id
        // A non-empty name supplied by the caller wins over the name returned by the search.
        itemAddressBean.areaName = if (areaName.isNullOrEmpty()) itemPlaceV3Bean.name else areaName
        // level, lon and lat must be present in the search result; a null in any of them throws
        // NullPointerException.
        itemAddressBean.areaLevel = itemPlaceV3Bean.level!!.toInt()
        itemAddressBean.lon = itemPlaceV3Bean.lon!!
        itemAddressBean.lat = itemPlaceV3Bean.lat!!
        val weather = execute {
            val map = HashMap<String, String>()
            map["cityId"] = itemAddressBean.areaId.toString()
            map["lon"] = itemAddressBean.lon
            map["lat"] = itemAddressBean.lat
            api.todaySkycon(map)
        }
        // If the skycon request fails, the place is still returned, with skycon and temperatures
        // left at their defaults.
        if (weather is Result.Success) {
            val skycon = SkyconFormatter.formatSkycon(weather.data.skyconNum)



            itemAddressBean.skycon = skycon
            itemAddressBean.maxTemp = weather.data.maxTemperature.toInt()
            itemAddressBean.minTemp = weather.data.minTemperature.toInt()
        }
        return itemAddressBean
    }

    /**
     * 最高气温由高到低排序
     */
    private class MaxTempComparator : Comparator<ItemDailyBean> {
        override fun compare(o1: ItemDailyBean, o2: ItemDailyBean): Int {
            // The arguments are swapped to give descending order by maxTemperature.
            return o2.maxTemperature.compareTo(o1.maxTemperature)
        }
    }

    /**
     * 最低气温由低到高排序
     */
    private class MinTempComparator : Comparator<ItemDailyBean> {
        override fun compare(o1: ItemDailyBean, o2: ItemDailyBean): Int {
            // Natural order gives ascending minTemperature, so the coldest day comes first.
            return o1.minTemperature.compareTo(o2.minTemperature)
        }
    }

}
