/*
 * Builds a calendar grid covering the current month and the next two. It flags each day as
 * selected, today, weekend or holiday work status, then attaches forty-day weather values starting
 * from today. load is the entry point: it stores the city and coordinates, takes today's row as
 * both selected and current day, and calls loadSurrounding. loadSurrounding fetches three month
 * grids, merges them, drops repeated dates and passes the result to applyDays, which fills dayList
 * and, given a city and coordinates, starts fetchFortyWeather. Holiday data is cached in
 * holidayMap across calls, and loadDayTrend runs on its own.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.util.AlmanacTextFormatter
import com.jallenia.calendar.util.CalendarTextUtil
import com.jallenia.calendar.util.DateUtils

class FortyWeatherViewModel : BaseViewModel<WeatherRepository>() {
    private var cityId = 0
    private lateinit var lon: String
    private lateinit var lat: String
    /**
     * Lookups use keys of the form "year-month-day" with month and day turned into integers, e.g.
     * "2024-5-1", while entries are stored under each response item's festival field.
     */
    private val holidayMap: HashMap<String, HolidayData> = HashMap()
    private val holidayRequested: HashMap<String, Boolean> = HashMap()
    private val selectedDate = MutableLiveData<LunarDate>()
    private val currentDate = MutableLiveData<LunarDate>()
    val dayListLiveData = MutableLiveData<List<LunarDate>>()
    val dayTrendLiveData = MutableLiveData<FortyDayTrendBean>()
    private val weekListLiveData = MutableLiveData<ArrayList<List<LunarDate>>>()
    val titleLiveData = MediatorLiveData<String>()
    val weatherLiveData = MutableLiveData<FortyWeatherBean>()
    /**
     * The same list instance is posted to dayListLiveData, and the holiday and weather callbacks
     * mutate its entries in place before posting it again.
     */
    val dayList: MutableList<LunarDate> = ArrayList()

    /**
     * lon and lat are lateinit and assigned only here, so applyDays reads them safely only after
     * this call.
     */
    fun load(cityId: Int, lon: String, lat:String) {
        this.cityId = cityId
        this.lon = lon
        this.lat = lat

        val year = CalendarTextUtil.currentYear()
        val month = CalendarTextUtil.currentMonth()
        val date = CalendarTextUtil.currentDay()
        // The first row returned for today's date stands for today; if nothing comes back, no grid
        // is built.
        val weekDays: List<LunarDate> = mRepository.getMonthDays(year, month, date)
        if (!weekDays.isEmpty()) {
            selectedDate.value = weekDays[0]
            currentDate.value = weekDays[0]

            loadSurrounding(year, month)
        }
    }

    /**
     * The two following months roll over the year. For month "11", next1 is "12" of the same year
     * and next2 is "01" of the next year. For month "12", they are "01" and "02" of the next year.
     */
    private fun loadSurrounding(year: String, month: String) {
        var yearInt = year.toInt()
        var monthInt = month.toInt()
        var next1: List<LunarDate>
        next1 = if (monthInt + 1 == 13) fetchMonth((yearInt + 1).toString(), "01") else fetchMonth(
            year,
            String.format("%02d", monthInt + 1)
        )
        var next2: List<LunarDate>
        next2 = if (monthInt + 2 > 12) fetchMonth(
            (yearInt + 1).toString(),
            String.format("%02d", monthInt + 2 - 12)
        ) else fetchMonth(
            year,
            String.format("%02d", monthInt + 2)

        )
        // Only this grid, the current month, gets holiday status applied here; the two later
        // months are added unchanged.
        val prev: List<LunarDate> = fetchMonth(year, month)
        val mergedList = ArrayList<LunarDate>()
        mergedList.addAll(applyHolidayStatus(findHolidays(prev), prev))
        mergedList.addAll(next1)
        mergedList.addAll(next2)

        // 去除相邻月份网格中重复的日期
        var i = 0
        val j = mergedList.size - 1
        while (i < j) {
            // The scan runs from the end down to i+1, so removing index k does not shift the
            // positions still to be checked in this pass.
            for (k in mergedList.size - 1 downTo i + 1) {
                if (mergedList[k].year == mergedList[i].year && mergedList[k].month == mergedList[i].month && mergedList[k].day == mergedList[i].day) {
                    mergedList.removeAt(k)
                }
            }
            i++
        }
        if (mergedList.size > 0) {
            applyDays(mergedList)
        }
    }

    /**
     * The grid starts on the weekday-aligned cell before the 1st. The parsed weekday index is
     * subtracted from the 1st's id, so this relies on day ids being consecutive. For example, a
     * 1st with index 5 starts five ids earlier and takes 42 cells (six rows). An index of 4 or
     * less takes 35 cells. An empty lookup gives an empty list.
     */
    private fun fetchMonth(year: String, month: String): List<LunarDate> {
        val first = mRepository.getMonthDays(year, month, "01")
        var list: List<LunarDate> = ArrayList<LunarDate>()
        if (first.size > 0) {
            val first1 = first.get(0)
            val index = AlmanacTextFormatter.parseChineseNumber(first1.week)
            val monthFirstDayId = first1.id - index
            list = if (index > 4) {
                mRepository.getDaysFrom(monthFirstDayId, 42)
            } else {
                mRepository.getDaysFrom(monthFirstDayId, 35)
            }
        }
        return list
    }

    /**
     * Flags are set on the shared LunarDate objects themselves. currentMonth is true only for days
     * in the selected day's month.
     */
    private fun applyDays(list: List<LunarDate>) {
        dayList.clear()
        val selectDay = selectedDate.value
        val currentDay = currentDate.value
        list.forEach {
            val week = ArrayList<LunarDate>()
            it.weekend = AlmanacTextFormatter.isWeekend(it.week)
            it.isSelect = selectDay !=null && selectDay.id.equals(it.id)
            it.isCurrentDay = currentDay !=null && currentDay.id.equals(it.id)
            it.currentMonth = selectDay?.month == it.month
            week.add(it)
        }
        dayList.addAll(list)
        if (cityId != 0 && lon.isNotEmpty() && lat.isNotEmpty()){
            fetchFortyWeather(cityId.toString(), lon, lat)
        }
    }

    /**
     * Returns the distinct cached holidays that fall on any day in the list. The list needs at
     * least sixteen entries, because its sixteenth cell names the year and month to request.
     */
    private fun findHolidays(list: List<LunarDate>):ArrayList<HolidayData> {
        val result = ArrayList<HolidayData>()
        var key: String
        if (holidayMap.size > 0) {
            list.forEach { // 遍历所有的日期然后根据日期找到对应的节日，然后过滤掉相同的节日
                key = "${it.year}-${it.month?.toInt()}-${it.day?.toInt()}"
                if (holidayMap.containsKey(key)) {
                    if (!result.contains(holidayMap[key]!!)) {
                        result.add(holidayMap[key]!!)
                    }
                }
            }
        }
        if (!holidayRequested.containsKey("${list[15].year?.toInt()}${list[15].month?.toInt()}")
                    && result.size == 0) {
            val params = HashMap<String, String>()
            params["year"] = "${list[15].year?.toInt()}"
            params["month"] = "${list[15].month?.toInt()}"
            // The request is asynchronous, so the caller gets the still-empty result. The callback
            // caches the holidays, rescans the same days, sets their work status in place and
            // reposts dayList only if it was already published once.
            launch(
                {
                    execute { getApi().getHoliday(params) }
                }, {
                    if (it is Result.Success) {
                        // 这里只需要判断是否有节日数据并添加即可
                        if (it.data.isNotEmpty()) {
                            it.data.forEach {
                                if (!holidayMap.containsKey(it.festival)) {
                                    holidayMap[it.festival] = it
                                }
                            }
                            list.forEach {
                                key = "${it.year}-${it.month?.toInt()}-${it.day?.toInt()}"
                                if (holidayMap.containsKey(key)) {
                                    if (!result.contains(holidayMap[key]!!)) {
                                        result.add(holidayMap[key]!!)
                                    }
                                }
                            }
                            applyHolidayStatus(result, list)
                            if (dayListLiveData.value != null) {
                                dayListLiveData.value = dayList
                            }
                        }
                    }
                }
            )
        }
        return result
    }

    /**
     * Each holiday's own date list is matched against the day keys, and matching days get that
     * entry's status. Holidays with a null or empty list are skipped. The days are changed in
     * place and the same list is returned.
     */
    private fun applyHolidayStatus(holidays: ArrayList<HolidayData>, days: List<LunarDate>):List<LunarDate> {
        if (holidays.size != 0) {
            holidays.forEach loop@{
                if (it?.list == null || it?.list?.size == 0) return@loop
                it?.list?.forEach {list1-> // 遍历所有法定假日定位具体时间
                    days.forEach {day->
                        val key = "${day.year}-${day.month?.toInt()}-${day.day?.toInt()}"
                        if (key == list1.date) {
                            day.workStatus = list1.status
                        }
                    }
                }
            }
        }
        return days
    }

    /**
     * The weather response is merged into dayList starting at today's cell.
     */
    private fun fetchFortyWeather(cityId:String, lon: String, lat: String) {
        launch({
            val params =  HashMap<String, String>()
            params["cityId"] = cityId
            params["lon"] = lon
            params["lat"] = lat
            execute { getApi().getFortyWeather(params) }
        }, {
            if (it is Result.Success) {
                val mList = ArrayList<FortyWeatherBean.ListBean>()
                mList.addAll(it.data.list)
                try {
                    titleLiveData.value = DateUtils.currentDate()
                    val todayDate = DateUtils.currentDate()
                    var bi = false
                    // The current date is read as fixed positions of a "yyyy-MM-dd" style string,
                    // so dayList's month and day must be two-digit strings for the match to
                    // succeed.
                    val todayYear = todayDate.substring(0, 4)
                    val todayMonth = todayDate.substring(5, 7)
                    val todayDay = todayDate.substring(8, 10)
                    var k = 0
                    for (i in 0 until dayList.size) {
                        if (dayList[i].year == todayYear && dayList[i].month == todayMonth && dayList[i].day == todayDay){
                            bi = true
                        }
                        // Once today is found, every later cell advances k, but only the first 40
                        // copy weather values. For example, if today is cell 10, cells 10 to 49
                        // take entries 0 to 39. Each copied entry gets a "M月D日" label back from
                        // its day.
                        if (bi) {
                            if (k<40){
                                dayList[i].a = it.data.list[k].a
                                dayList[i].b = it.data.list[k].b
                                dayList[i].c = it.data.list[k].c
                                dayList[i].d = it.data.list[k].d
                                it.data.list[k].date = dayList[i].month + "月" + dayList[i].day + "日"
                            }
                            k++
                        }
                    }
                }catch (e:Exception){}

                // These run even if the copy above threw, because the exception is caught and
                // ignored.
                weatherLiveData.value = it.data
                dayListLiveData.value = dayList
            }
        })

    }

    /**
     * This call uses its own arguments and not the values stored by load. Only a success updates
     * dayTrendLiveData; a failure leaves it unchanged.
     */
    fun loadDayTrend(cityId: Int, lon: String, lat: String) {
        launch({
            val params =  HashMap<String, String>()
            params["cityId"] = cityId.toString()
            params["lon"] = lon
            params["lat"] = lat
            execute { getApi().getFortyDayTrend(params) }
        }, {
            if (it is Result.Success) {
                dayTrendLiveData.value = it.data
            }
        })
    }
}
