/*
 * Drives a day list: weatherDaily holds the days, and selectDay marks one, sets its chart bounds,
 * publishes it through selectedDay and then loads its almanac day into lunarDate. loadDayForecast
 * fetches a day's detail once, replaces that entry, flags it loaded and selects it, so a later
 * call for the same index only selects. The reward calls post point requests and hand a successful
 * result to the caller; receiveGold also refreshes the cached point totals and daily task counts.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.util.CalendarTextUtil
import org.greenrobot.eventbus.EventBus

class WeatherLineViewModel : BaseViewModel<WeatherRepository>() {

    private var doublePoint: Boolean = false
    var goldRequest: TaskCenterData.PointDailyTask = TaskCenterData.PointDailyTask()
        private set
    /**
     * Backs canLoadMore; receiveGold clears it before each request.
     */
    private var completeDayTask: Boolean = false

    val lunarDate = MutableLiveData<LunarDate>()
    val weatherDaily = MutableLiveData<WeatherDailyBeanV2>()
    val trendSummary = MutableLiveData<FortyDayTrendBean>()

    // 选中的天气
    var selectedDay = MutableLiveData<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>()
        private set
    fun hasGoldReward() : Boolean{
        return doublePoint
    }
    fun canLoadMore() : Boolean{
        return completeDayTask
    }


    /**
     * Highest temperature of the list, each read as a double and truncated. It sorts the list it
     * is given in place, which is why selectDay passes a copy. An empty list gives 20.
     */
    private fun maxTemperature(futureList: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2>): Int {
        when (futureList.size) {
            0 -> {
                return 20
            }

            1 -> {
                return futureList[0].temperature.toDouble().toInt()

            }

            else -> {
                futureList.sortWith { o1, o2 ->
                    o2.temperature.toDouble().toInt().compareTo(o1.temperature.toDouble().toInt())
                }
                return futureList[0].temperature.toDouble().toInt()
            }
        }
    }

    /**
     * Lowest temperature, with the same truncation and in-place sort; an empty list gives -20. For
     * "18.6", "25", "21" the values are 18, 25, 21, so this gives 18 and maxTemperature 25.
     */
    private fun minTemperature(futureList: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2>): Int {
        when (futureList.size) {
            0 -> {
                return -20
            }

            1 -> {
                return futureList[0].temperature.toDouble().toInt()

            }

            else -> {
                futureList.sortWith { o1, o2 ->
                    o1.temperature.toDouble().toInt().compareTo(o2.temperature.toDouble().toInt())
                }
                return futureList[0].temperature.toDouble().toInt()
            }
        }
    }

    /**
     * Sends the secret; onSuccess runs only on Result.Success, and any other result is dropped.
     */
    fun doublePointReceive(
        doublePointSecret: String,
        onSuccess: (ReceiveGoldData) -> Unit
    ) {
        val params = HashMap<String, String>()
        params["doublePointSecret"] = doublePointSecret

        launch(
            {
                execute {
                    getApi().receiveDoublePoint(params)
                }
            },
            { result ->
                if (result is Result.Success) {

                    onSuccess(result.data)
                }
            }
        )
    }

    fun receiveGold(
        dayTask:TaskCenterData.PointDailyTask,
        onSuccess: (ReceiveGoldData) -> Unit
    ) {
        // Cleared before the request is sent, whatever its result.
        completeDayTask = false
        val params = HashMap<String, String>()
        // The task's type is sent as text, so type 4 becomes "4".
        params["dailyType"] = dayTask.type.toString()

        launch(
            {
                execute {
                    getApi().receiveDailyTaskPoint(params)
                }
            },
            { result ->
                if (result is Result.Success) {

                    onSuccess(result.data)
                    EventBus.getDefault().post(PointChangeEvent())
                    //缓存更新
                    PointInfoHelper.getPointInfo().money = result.data.money
                    PointInfoHelper.getPointInfo().point = result.data.point
                    PointInfoHelper.getPointInfo().todayPoint += result.data.receivePoint
                    val taskCenterData = TaskCenterCache.taskCenterData()
                    val mPointDailyTaskList = taskCenterData?.pointDailyTaskList
                    if (mPointDailyTaskList != null) {
                        for (i in mPointDailyTaskList.indices) {
                            // Each cached daily task of type 4 has its completeNumber raised by
                            // one; with no cached data nothing changes.
                            if (mPointDailyTaskList[i].type == 4) {
                                mPointDailyTaskList[i].completeNumber =
                                    mPointDailyTaskList[i].completeNumber + 1
                            }
                        }
                        TaskCenterCache.taskCenterData()?.pointDailyTaskList = mPointDailyTaskList
                    }
                }
            }
        )
    }

    /**
     * 加载指定 index 的日详情
     */
    fun loadDayForecast(
        cityId: String,
        lon: String,
        lat: String,
        index: Int
    ) {
        val dataList = weatherDaily.value?.weatherDailyList
        // Nothing to do before the day list has been loaded.
        if (dataList.isNullOrEmpty()) return
        // A day fetched earlier is only selected again, with no request.
        if (dataList[index].isLoaded) {
            selectDay(index)
            return
        }
        launch(
            {

                // 缓存中没有
                val param = HashMap<String, String>()
                param["cityId"] = cityId
                param["lon"] = lon
                param["lat"] = lat
                // daily is one more than index, so index 0 sends 1.
                param["daily"] = (index + 1).toString()
                execute {
                    getApi().getDailyDetail(param)
                }
            },
            { result ->
                when (result) {
                    is Result.Success -> {
                        val data = result.data
                        // 刷新指定 index 的数据
                        if (weatherDaily.value!!.weatherDailyList.size > index) {
                            weatherDaily.value!!.weatherDailyList[index] = data
                            // The flag makes later calls for this index skip the request.
                            weatherDaily.value!!.weatherDailyList[index].isLoaded= true
                            selectDay(index)
                        }
                    }


                    else -> {

                    }
                }
            }
        )
    }

    /**
     * 查询指定日期农历通过缓存好的初始天的id+偏移量
     * @param index 偏移量
     */
    fun loadLunarForDay(index: Int) {
        mRepository.getLunarDates(
            CalendarTextUtil.getCityId(),
            CalendarTextUtil.getLon(),
            CalendarTextUtil.getLat()
        ).let {
            // The day is found by offset from the first entry's id: index 1 loads that id, index 3
            // loads id + 2.
            if (it.isNotEmpty()) {
                //查询当天的农历信息
                loadLunarById(it[0].id + (index - 1))
            }
        }
    }

    /**
     * 通过ID加载农历
     */
    fun loadLunarById(id: Int) {
        mRepository.getLunarById(id).let {
            // An id with no entry leaves lunarDate as it was.
            if (it.isNotEmpty()) {
                lunarDate.value = it[0]
            }
        }
    }


    fun selectDay(index: Int) {
        //切换点击的 day
        val list = weatherDaily.value!!.weatherDailyList
        //切换点击的 day
        val itemWeatherDailyBean = list[index]
        val iterator: Iterator<WeatherDailyBeanV2.ItemWeatherDailyBeanV2> = list.iterator()
        while (iterator.hasNext()) {
            val next: WeatherDailyBeanV2.ItemWeatherDailyBeanV2 = iterator.next()
            // Entries equal to the chosen one are marked selected and all others cleared.
            if (itemWeatherDailyBean == next) {
                next.select = true
            } else {
                next.select = false
            }
        }
        if (itemWeatherDailyBean.futureWeatherList.size > 0) {
            // A copy, because the two helpers sort in place and would reorder the day's own future
            // list.
            val futureList: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2> =
                ArrayList()
            futureList.addAll(itemWeatherDailyBean.futureWeatherList)
            // The bounds leave 2 of room each way: with 25 and 18 as extremes, maxTop is 27 and
            // minTop 16.
            itemWeatherDailyBean.maxTop = maxTemperature(futureList) + 2
            itemWeatherDailyBean.minTop = minTemperature(futureList) - 2
        }

        // Published before the almanac lookup, so observers get the new day before lunarDate
        // changes.
        selectedDay.value = itemWeatherDailyBean
        //切换日期
        loadLunarForDay(index)

    }
}
