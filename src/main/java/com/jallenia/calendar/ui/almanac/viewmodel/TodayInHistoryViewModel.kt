/*
 * Builds the data behind an almanac screen and publishes it through LiveData: the selected lunar
 * date, a three-month grid, holiday and overtime marks, a lunar detail record, history entries for
 * a day, and a fixed set of fortune-service entries. Grid loading starts at setCurrentLunarByDay,
 * which sets currentLunar and then calls launchMonthLoad. That step reads the previous, current
 * and next months from the repository and applies holiday statuses to the current month only. It
 * then passes the three lists to updateMonthGrid, which flags each date against currentLunar and
 * selectedLunar. Holiday records are fetched once per date key and kept in holidayCache for later
 * months.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.TodayInHistoryBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.data.model.JPCSGridModel
import com.jallenia.calendar.data.model.JPCSItemModel
import com.jallenia.calendar.data.model.JPCSListModel
import com.jallenia.calendar.data.model.JPCSModel
import com.jallenia.calendar.util.AlmanacTextFormatter
import com.jallenia.calendar.util.CalendarTextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CalendarRepository
import unnamed.LunarCalendar
import unnamed.LunarDateHelper

class TodayInHistoryViewModel : BaseViewModel<CalendarRepository>() {
    val loading = MutableLiveData<Boolean>()
    val currentLunar = MutableLiveData<LunarDate>()
    val selectedLunar = MutableLiveData<LunarDate>()
    private val monthDates = MutableLiveData<List<LunarDate>>()    // 月份数据源
    /**
     * Holds three lists in a fixed order: previous month, current month, next month.
     */
    private val monthGrid = MutableLiveData<ArrayList<List<LunarDate>>>() // 月份三屏显示格式
    val monthLoading = MutableLiveData<Boolean>()
    /**
     * Keyed by each holiday's festival value but read with dateKey, so an entry is found only when
     * its festival text matches that year-month-day form.
     */
    private val holidayCache = HashMap<String, HolidayData>()
    private val fetchedMonths = HashMap<String, Boolean>()
    val todayInHistory = MutableLiveData<List<TodayInHistoryBean>>()
    val lunarDetail = MutableLiveData<LunarCalendar>()
    val resetLive = MutableLiveData<Boolean>()
    private var pointDailyTask = TaskCenterData.PointDailyTask()
    private val jpcsData = MutableLiveData<JPCSModel>() // 精品测算数据
    private val jpcsLiveData: LiveData<JPCSModel> = jpcsData

    //周六 周日
    private fun isWeekend(week: String): Boolean = AlmanacTextFormatter.isWeekend(week)

    //判断假期 加班
    private suspend fun applyHolidays(holidays: ArrayList<HolidayData?>, lunarDates: List<LunarDate>): List<LunarDate> {
        for (holidayData in holidays) {
            val statusList = holidayData?.list
            if (statusList != null && statusList.isNotEmpty()) {
                for (lunarDate in lunarDates) {
                    for (holiday in statusList) {
                        if (dateKey(lunarDate) == holiday.date) {
                            lunarDate.workStatus = holiday.status
                        }
                    }
                }
            }
        }
        return lunarDates
    }

    //更新显示的月份
    private fun updateMonthGrid(lunarDates: ArrayList<List<LunarDate>>) {
        val groups = ArrayList<List<LunarDate>>()
        val current = currentLunar.value
        val select = selectedLunar.value
        for (monthDates in lunarDates) {
            val group = ArrayList<LunarDate>()
            for (lunarDate in monthDates) {
                lunarDate.weekend = isWeekend(lunarDate.week)
                lunarDate.isSelect = (current != null && current.id == lunarDate.id)
                lunarDate.isCurrentDay = (select != null && select.id == lunarDate.id)
                lunarDate.currentMonth = (current?.month == lunarDate.month)
                group.add(lunarDate)
            }
            groups.add(group)
        }
        // Must run on the main thread, since it assigns LiveData values directly; its callers run
        // inside viewModelScope.
        monthGrid.value = groups
        monthLoading.value = false
    }

    //找出日历 那一天的假日 并返回
    private suspend fun findHolidaysForDates(lunarDates: List<LunarDate>): ArrayList<HolidayData?> {
        val holidayMemoryData = ArrayList<HolidayData?>()

        if (holidayCache.size > 0) {
            for (lunarDate in lunarDates) {
                val key = dateKey(lunarDate)
                val holiday = holidayCache[key]
                // Skips duplicates so that a holiday covering several grid days is applied only
                // once.
                if (holidayCache.containsKey(key) && !holidayMemoryData.contains(holiday)) {
                    holidayMemoryData.add(holiday)
                }
            }
        }

        // Reads the sixteenth cell's year and month, so the list must hold at least 16 dates or
        // indexing throws.
        val yearMonthKey = "${lunarDates[15].year?.toInt()}${lunarDates[15].month?.toInt()}"
        if (!fetchedMonths.containsKey(yearMonthKey) && holidayMemoryData.size == 0) {
            loadHolidays(lunarDates, holidayMemoryData)
        }

        return holidayMemoryData
    }

    /**
     * Fills holidayMemoryData and the cache after the request succeeds, not before this method
     * returns.
     */
    private fun loadHolidays(
        lunarDates: List<LunarDate>,
        holidayMemoryData: ArrayList<HolidayData?>
    ) {
        val params = HashMap<String, String>()
        params["year"] = lunarDates[15].year?.toInt().toString()
        params["month"] = lunarDates[15].month?.toInt().toString()
        launch(block = {
            execute { getApi().getHoliday(params) }
        }, success = { result ->
            if (result is Result.Success) {
                val holidays: List<HolidayData> = result.data
                // An empty response leaves the cache and grid untouched.
                if (holidays.size > 0) {
                    for (holiday in holidays) {
                        // The first record stored for a festival key is kept; later duplicates are
                        // ignored.
                        if (!holidayCache.containsKey(holiday.festival)) {
                            holidayCache[holiday.festival] = holiday
                        }
                    }
                    for (lunarDate in lunarDates) {
                        val key = dateKey(lunarDate)
                        val holidayData = holidayCache[key]
                        if (holidayCache.containsKey(key) && !holidayMemoryData.contains(holidayData)) {
                            holidayMemoryData.add(holidayData)
                        }
                    }
                    // The grid already holds these same LunarDate objects, so their statuses are
                    // changed in place. Re-assigning monthGrid to itself only makes its observers
                    // redraw.
                    viewModelScope.launch {
                        applyHolidays(holidayMemoryData, lunarDates)
                        monthGrid.value = monthGrid.value
                    }
                }
            }
        })
    }

    /**
     * For example, year "2022", month 3.0 and day 5.0 give "2022-3-5", because month and day are
     * converted with toInt.
     */
    private fun dateKey(lunarDate: LunarDate): String =
        "${lunarDate.year}-${lunarDate.month?.toInt()}-${lunarDate.day?.toInt()}"

    /**
     * Builds one month's grid cells, starting from the weekday offset of the 1st. Results are
     * stored in the repository under "year-month", so later requests for that month skip the
     * queries.
     */
    private suspend fun getDateListByMonth(year: String, month: String): List<LunarDate> =
        viewModelScope.async {
            val cacheKey = "$year-$month"
            mRepository.getCachedDates(cacheKey)?.let { return@async it }

            // 月初之前的天数不超过4天时取35个数据，否则取42个数据
            var list: List<LunarDate> = ArrayList()
            val firstDay = mRepository.getDatesByDay(year, month, "01")
            if (firstDay.isNotEmpty()) {
                val dateModel = firstDay[0]
                val number = AlmanacTextFormatter.parseChineseNumber(dateModel.week)
                // With number 4, 4 leading days plus a 31-day month fill exactly 35 cells. With
                // number 5 or more, 42 cells (six rows) are taken.
                list = if (number <= 4) {
                    mRepository.getDatesByDayOffset(dateModel.id - number, 35)
                } else {
                    mRepository.getDatesByDayOffset(dateModel.id - number, 42)
                }
            }
            // An empty list is cached too when the 1st cannot be found.
            mRepository.cacheDates(cacheKey, list)
            list
        }.await()

    /**
     * year and month must be numeric strings, or toInt throws inside the coroutine.
     */
    private fun launchMonthLoad(year: String, month: String) {
        viewModelScope.launch {
            val parsedYear = year.toInt()
            val parsedMonth = month.toInt()
            // Month "01" wraps to "12" of the previous year, and month "12" wraps to "01" of the
            // next year. Other months stay two-digit padded to match the repository's month
            // format.
            val preMonthList = if (parsedMonth - 1 == 0) {
                getDateListByMonth("${parsedYear - 1}", "12")
            } else {
                getDateListByMonth(year, "%02d".format(parsedMonth - 1))
            }
            val nextMonthList = if (parsedMonth + 1 == 13) {
                getDateListByMonth("${parsedYear + 1}", "01")
            } else {
                getDateListByMonth(year, "%02d".format(parsedMonth + 1))
            }
            val currentMonthList = getDateListByMonth(year, month)

            // Only the middle month gets holiday statuses; the neighbouring months are shown as
            // loaded.
            val holidays = findHolidaysForDates(currentMonthList)
            val dataModels = applyHolidays(holidays, currentMonthList)
            val entities = ArrayList<List<LunarDate>>()
            entities.add(preMonthList)
            entities.add(dataModels)
            entities.add(nextMonthList)
            if (entities.size > 0) updateMonthGrid(entities)
        }
    }

    //设置当前农历日期
    fun setCurrentLunarByDay(year: String, month: String, day: String) {
        // currentLunar is set before the grid loads, so updateMonthGrid flags cells against the
        // new date. If no record exists for the day, neither value changes.
        viewModelScope.launch {
            val lunarDateArray = mRepository.getDatesByDay(year, month, day)
            if (lunarDateArray.size > 0) {
                currentLunar.value = lunarDateArray[0]
                launchMonthLoad(year, month)
            }
        }
    }

    /**
     * Moves by the given number of days from lunarDetail and updates only currentLunar; nothing
     * happens until loadLunarById has filled lunarDetail. The grid is not reloaded here.
     */
    fun moveDay(month: Int) {
        val calendar = lunarDetail.value
        if (calendar != null) {
            val temp = calendar.shiftDays(month)
            currentLunar.value = AlmanacTextFormatter.toLunarDate(temp)
        }
    }

    // 刷新：回到今天
    fun setRefresh(refresh: Boolean) {
        // resetLive is emitted first, then today's date is reloaded asynchronously.
        resetLive.value = refresh
        if (refresh) loadCurrentLunar()
    }

    //历史上的今天
    fun loadTodayInHistory(month: String, day: String) {
        // month and day are passed as request parameters unchanged; only a successful result
        // replaces the list.
        val hashMap = hashMapOf<String, String>(
            "month" to month,
            "day" to day
        )
        launch(block = {
            execute { getApi().todayInHistory(hashMap) }
        }, success = { result ->
            if (result is Result.Success) {
                todayInHistory.value = result.data
            }
        })
    }

    //默认加载当天的农历
    fun loadCurrentLunar() {
        // Sets both currentLunar and selectedLunar to today, taken from CalendarTextUtil's year,
        // month and day strings.
        viewModelScope.launch {
            val year = CalendarTextUtil.year()
            val month = CalendarTextUtil.month()
            val day = CalendarTextUtil.day()
            val lunarDateArray = mRepository.getDatesByDay(year, month, day)
            if (lunarDateArray.size > 0) {
                currentLunar.value = lunarDateArray[0]
                selectedLunar.value = lunarDateArray[0]
            }
        }
    }

    //通过id加载农历
    fun loadLunarById(日历Id: Int) {
        viewModelScope.launch {
            // Converts the day index to a Gregorian date first, then derives the lunar record from
            // that date.
            val gregorian = AlmanacTextFormatter.dayIndexToDate(日历Id)
            val calendar = LunarDateHelper.toLunar(gregorian)
            lunarDetail.value = calendar
        }
    }

    //加载精品测算
    fun loadJpcsData() {
        viewModelScope.launch {
            // Builds a fixed model off the main thread and posts it on the main thread. It has 8
            // grid buttons, 4 items and 2 list entries under one heading. Despite its name, the
            // outer btnList holds the whole JPCSModel.
            val btnList = withContext(Dispatchers.IO) {
                val btnList = ArrayList<JPCSGridModel>()
                val list1 = ArrayList<JPCSItemModel>()
                val list2 = ArrayList<JPCSListModel>()

                btnList.add(
                    JPCSGridModel(
                        "https://static.runoob.com/images/demo/demo2.jpg", "八字算命",
                        "https://www.baidu.com"
                    )
                )
                btnList.add(
                    JPCSGridModel(
                        "https://static.runoob.com/images/demo/demo2.jpg", "宝宝起名",
                        "https://www.baidu.com"
                    )
                )
                btnList.add(
                    JPCSGridModel(
                        "https://static.runoob.com/images/demo/demo2.jpg", "2022运势",
                        "https://www.baidu.com"
                    )
                )
                btnList.add(
                    JPCSGridModel(
                        "https://static.runoob.com/images/demo/demo2.jpg", "八字合婚",
                        "https://www.baidu.com"
                    )
                )
                btnList.add(
                    JPCSGridModel(
                        "https://static.runoob.com/images/demo/demo2.jpg", "八字婚姻",
                        "https://www.baidu.com"
                    )
                )
                btnList.add(
                    JPCSGridModel(
                        "https://static.runoob.com/images/demo/demo2.jpg", "一生命运",
                        "https://www.baidu.com"
                    )
                )
                btnList.add(
                    JPCSGridModel(
                        "https://static.runoob.com/images/demo/demo2.jpg", "择吉日",
                        "https://www.baidu.com"
                    )
                )
                btnList.add(
                    JPCSGridModel(
                        "https://static.runoob.com/images/demo/demo2.jpg", "八字测姓名",
                        "https://www.baidu.com"
                    )
                )

                list1.add(
                    JPCSItemModel(
                        "八字详批", "趋吉避凶  一生无忧",
                        "https://static.runoob.com/images/demo/demo2.jpg", "https://www.baidu.com"
                    )
                )
                list1.add(
                    JPCSItemModel(
                        "宝宝起名", "好名字\n定好运",
                        "https://static.runoob.com/images/demo/demo2.jpg", "https://www.baidu.com"
                    )
                )
                list1.add(
                    JPCSItemModel(
                        "八字终生运", "如何抓住机遇",
                        "https://static.runoob.com/images/demo/demo2.jpg", "https://www.baidu.com"
                    )
                )
                list1.add(
                    JPCSItemModel(
                        "2022运势", "如何时来运转",
                        "https://static.runoob.com/images/demo/demo2.jpg", "https://www.baidu.com"
                    )
                )

                list2.add(
                    JPCSListModel(
                        "https://static.runoob.com/images/demo/demo2.jpg",
                        "好名字助宝宝一生好运，还 可以旺父母！", "已有21916.8万人使用",
                        "马上起名", "https://www.baidu.com"
                    )
                )
                list2.add(
                    JPCSListModel(
                        "https://static.runoob.com/images/demo/demo2.jpg",
                        "用生辰八字分析一生运势！助您掌握未来机遇运势！", "已有9173.4万人使用",
                        "立即开运", "https://www.baidu.com"
                    )
                )

                JPCSModel(
                    "精品测算", "https://static.runoob.com/images/demo/demo2.jpg",
                    "https://www.baidu.com", btnList, list1, list2
                )
            }

            jpcsData.value = btnList
        }
    }

    // 获取当前选中的 ID
    val id: Int get() {
        // Returns 0 when no current date has been loaded.
        return currentLunar.value?.id ?: 0
    }

    fun setLoading(isLoading: Boolean) {
        // A missing value counts as false, so an initial setLoading(false) emits nothing. Repeated
        // calls with the same value are also ignored.
        if (loading.value ?: false != isLoading) {
            loading.value = isLoading
        }
    }

    //农历星宿 对应的七曜
    fun mapStarToWuxing(stars: String): String{
        return when(stars){
            "角" -> "木"
            "亢" -> "金"
            "氐" -> "土"
            "房" -> "日"
            "心" -> "月"
            "尾" -> "火"
            "箕" -> "水"
            "斗" -> "木"
            "牛" -> "金"
            "女" -> "土"
            "虚" -> "日"
            "危" -> "月"
            "室" -> "火"
            "壁" -> "水"
            "奎" -> "木"
            "娄" -> "金"
            "胃" -> "土"
            "昴" -> "日"
            "毕" -> "月"
            "觜" -> "火"
            "参" -> "水"
            "井" -> "木"
            "鬼" -> "金"
            "柳" -> "土"
            "星" -> "日"
            "张" -> "月"
            "翼" -> "火"
            "轸" -> "水"
            else -> ""
        }
    }
}
