/*
 * Holds LiveData for the current conditions, the daily list and the chosen day. loadDailyWeather
 * fetches a day's detail only when it is not yet loaded, swaps it into the list, marks it loaded
 * and calls updateSelection. updateSelection flags the chosen day, pads its temperature range and
 * publishes it to selectedDay. dailyWeather must be set before either method is called.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

class WeatherDetailViewModel : BaseViewModel<BaseRepository<*>>() {
    val currentDetail = MutableLiveData<WeatherCurrentDetailBean>()
    val dailyWeather = MutableLiveData<WeatherDailyBeanV2>()
    val selectedDay = MutableLiveData<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>()
    fun dailyListLiveData() = dailyWeather
    fun dailyDetailLiveData() = selectedDay
    fun currentDetailLiveData() = currentDetail

    /**
     * 获取集合中温度的最大值
     * @param list MutableList<ItemFutureWeatherV2>
     * @return Int
     */
    private fun maxTemperature(list: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2>): Int {
        // With an empty list 20 is returned as a fallback. Otherwise a descending sort puts the
        // highest reading first; text such as "23.7" becomes 23.
        if (list.size == 0)
            return 20
        if (list.size > 1) {
            list.sortWith(kotlin.Comparator { o1, o2 ->
                Integer.valueOf(o2.temperature.toDouble().toInt())
                    .compareTo(o1.temperature.toDouble().toInt())
            })
        }

        return list[0].temperature.toDouble().toInt()
    }

    /**
     * 获取集合中温度的最小值
     * @param list MutableList<ItemFutureWeatherV2>
     * @return Int
     */
    private fun minTemperature(list: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2>): Int {
        // With an empty list -20 is returned; otherwise an ascending sort puts the lowest reading
        // first.
        if (list.size == 0)
            return -20
        if (list.size > 1) {
            list.sortWith(kotlin.Comparator { o1, o2 ->
                Integer.valueOf(o1.temperature.toDouble().toInt())
                    .compareTo(o2.temperature.toDouble().toInt())
            })

        }
        return list[0].temperature.toDouble().toInt()
    }

    fun loadDailyWeather(cityId: String, lon: String, lat: String, index: Int) {
        // Returns quietly until daily data has been set; index must lie within the list.
        val list = dailyWeather.value?.weatherDailyList ?: return
        if (list.isEmpty()) return

        val daily = list[index]
        if (daily.isLoaded) {
            updateSelection(index)
            return
        }

        launch(
            {
                val params = HashMap<String, String>()
                params["cityId"] = cityId
                params["lon"] = lon
                params["lat"] = lat
                // The request's day number is one-based, so index 0 is sent as "1".
                params["daily"] = (index + 1).toString()
                execute { getApi().getDailyDetail(params) }
            },
            { result ->
                if (result is Result.Success) {
                    // The size is checked again because the list may have changed while the
                    // request ran.
                    if (dailyWeather.value!!.weatherDailyList.size > index) {
                        dailyWeather.value!!.weatherDailyList[index] = result.data
                        dailyWeather.value!!.weatherDailyList[index].isLoaded = true
                        updateSelection(index)
                    }
                }
            }
        )
    }

    fun updateSelection(index: Int) {
        val list = dailyWeather.value!!.weatherDailyList
        val item = list[index]
        
        // Update selection flags
        for (w in list) {
            w.select = item == w
        }

        // Calculate ranges
        val tempList: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2> = ArrayList()
        // With readings 18 to 25 this gives minTop 16 and maxTop 27; an empty list keeps the old
        // values.
        if (item.futureWeatherList.size > 0) {
            // A copy is used, so sorting leaves the day's own order untouched.
            tempList.addAll(item.futureWeatherList)
            item.maxTop = maxTemperature(tempList) + 2
            item.minTop = minTemperature(tempList) - 2
        }

        // Set last, so observers see the flags and the range already updated.
        selectedDay.value = item
    }
}
