/*
 * Supplies a calendar screen with holidays, upcoming festivals, a daily horoscope, an hour-by-hour
 * good and bad list, traffic restrictions, today-in-history entries and a drawn lot sign, each
 * published through its own MutableLiveData that the screen reads via the getters. Network loads
 * go through the base launch helper: the first lambda builds parameters and makes the request, and
 * the second receives its result and updates LiveData, mostly only on Result.Success. Three fields
 * hold state shared across calls: selectedDate drives loadTodayInHistory, selectedCity drives the
 * traffic lookup, and selectedSignId records the last horoscope index requested. City selection
 * runs as a chain: showCityList, then showCityPicker, then onCityPicked, which saves the city and
 * loads its restrictions. restoreSelectedCity later reads that saved city back.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ConstellationData
import com.jallenia.base.data.bean.HoroscopeBean
import com.jallenia.base.data.bean.SpiritualSwaData
import com.jallenia.base.data.bean.SwitchAfterHoliday
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.data.bean.TodayInHistoryData
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.bean.UpcomingFestivals
import com.jallenia.base.data.bean.WelfareData
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.util.AlmanacTextFormatter
import com.jallenia.calendar.util.DateUtils
import com.csxx.flowcalendar.R
import com.google.gson.Gson
import kotlinx.coroutines.launch
import unnamed.CalendarRepository
import unnamed.LocalRepository
import unnamed.LunarCalendar
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jallenia.base.extension.getStringColor
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class CalendarViewModel : BaseViewModel<CalendarRepository>() {

    private val welfareLiveData = MutableLiveData<List<WelfareData>>()
    private val welfareList = MutableLiveData<List<WelfareData>>()
    private val constellationLiveData = MutableLiveData<ConstellationData>()
    private val timeAvoidLiveData = MutableLiveData<List<TimeAvoidData>>()
    private val upcomingFestivalsLiveData = MutableLiveData<List<UpcomingFestivals>>()
    private val trafficRestrictionLiveData = MutableLiveData<TrafficRestrictionResult>()
    /**
     * Signals only that a holiday load has finished, because both branches set it to true. The
     * holiday data itself is read back from the "holiday" SharedPreferences key, not from this
     * value.
     */
    private val holidayLiveData =
        MutableLiveData<Boolean>()

    private val spiritualSwaLiveData = MutableLiveData<SpiritualSwaData>()
    private val todayInHistoryLiveData = MutableLiveData<TodayInHistoryData>()

    /**
     * Defaults to the moment the view model is created. Only loadTodayInHistory reads it; the
     * horoscope and time-avoid loads use the current date instead.
     */
    private var selectedDate = Date()
    private var selectedCity: String? = null

    /**
     * Holds the zero-based sign index last passed to loadConstellation, even if that request
     * failed.
     */
    private var selectedSignId: Int = 0

    fun setSelectedDate(date: Date) {
        selectedDate = date
        // 日期变化时也加载历史上的今天
        loadTodayInHistory()
    }

    fun getSelectedDate(): Date {
        return selectedDate
    }

    fun getConstellationLiveData() = constellationLiveData

    fun getTimeAvoidLiveData() = timeAvoidLiveData

    fun getUpcomingFestivalsLiveData() = upcomingFestivalsLiveData

    fun getTrafficRestrictionLiveData() = trafficRestrictionLiveData

    fun getHolidayLiveData() = holidayLiveData

    fun getTodayInHistoryLiveData() = todayInHistoryLiveData

    fun getSpiritualSwaLiveData() = spiritualSwaLiveData

    fun getSelectedSignId() = selectedSignId

    fun getSelectedCity(): String? {
        return selectedCity
    }

    fun setSelectedCity(city: String?) {
        selectedCity = city
    }

    // 加载节假日数据
    fun loadYearHoliday() {

        val holiday =
            Gson().fromJson(
                CacheUtil.getSharedPreferences("holiday"),
                YearByHoliday::class.java
            )

        launch({
            val params = HashMap<String, String>()
            // The year comes from the device clock, not from selectedDate, so only the current
            // year's holidays are fetched and cached.
            params["year"] = Calendar.getInstance().get(Calendar.YEAR).toString()
            execute { getApi().getYearHoliday(params) }
        }, { result ->
            if (result is Result.Success) {
                val list = ArrayList<SwitchAfterHoliday>()
                // Each server entry is copied into a SwitchAfterHoliday, with its start and end
                // day strings parsed as "yyyy-MM-dd" and stored as epoch milliseconds.
                result.data.list.forEach { data ->
                    val bean = SwitchAfterHoliday()
                    bean.name = data.name
                    bean.startTime =
                        DateUtils.parseDateWithPattern(data.startDay, "yyyy-MM-dd").time
                    bean.endTime =
                        DateUtils.parseDateWithPattern(data.endDay, "yyyy-MM-dd").time
                    bean.holiday = data.holiday
                    bean.tip = data.tip
                    bean.dayCount = data.dayCount
                    bean.startDayWeek = data.startDayWeek
                    list.add(bean)

                }
                // The whole cached object is replaced with the new list; earlier years are not
                // kept under the key.
                val yearHoliday = YearByHoliday()
                yearHoliday.year = Calendar.getInstance().get(Calendar.YEAR)
                yearHoliday.list = list
                val holidayJson = Gson().toJson(yearHoliday)
                CacheUtil.updateSharedPreferences("holiday", holidayJson)
                holidayLiveData.value = true
            }else{
                // Failure still reports completion, so observers go on with whatever holiday data
                // is already cached.
                holidayLiveData.value = true
            }
        })
    }

    fun loadUpcomingFestivals() {
        launch({
            val param = HashMap<String, String>()
            execute { getApi().latelyFestival(param) }
        }, { result ->
            if (result is Result.Success) {
                val festivalsList = result.data
                val upcomingFestivals = ArrayList<UpcomingFestivals>()
                festivalsList.list?.forEach { festivals ->
                    val upcoming = UpcomingFestivals()
                    val calendar = Calendar.getInstance()
                    // A missing longTime falls back to 0L, the epoch start read in the local time
                    // zone. Calendar.MONTH is zero-based, so MONTH 0 becomes "1"; neither month
                    // nor day is zero-padded here.
                    calendar.time = Date(festivals.longTime ?: 0L)
                    upcoming.festival = festivals.name ?: ""
                    upcoming.month = (calendar.get(Calendar.MONTH) + 1).toString()
                    upcoming.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH).toString()
                    upcoming.differDay = festivals.countDownDay.toString()
                    upcoming.data = festivals.date?:""
                    upcomingFestivals.add(upcoming)
                }
                // Only a successful response replaces the list; on failure observers keep the
                // previous value.
                upcomingFestivalsLiveData.value = upcomingFestivals
            }

        })
    }

    // 加载星座数据
    fun loadConstellation(index: Int) {

        // Unlike the other loads, this request is not wrapped in execute, and the result block
        // treats its reply as raw text that Gson parses. A parse exception is swallowed, which
        // leaves bean null, so nothing is published.
        launch({
            val params: MutableMap<String, String> = HashMap()
            params["dayType"] = "day"
            // The server numbers signs from one, so index 0 is sent as "1" and index 11 as "12".
            params["horoscope"] = (index + 1).toString()
            params["date"] = DateUtils.currentDate()
            getApi().doAstroEveryDay(params)
        }, { result ->
            if (result.isNotEmpty()) {
                var bean: HoroscopeBean? = null
                try {
                    bean = Gson().fromJson(
                        result, HoroscopeBean::class.java
                    )
                } catch (ex: Exception) {
                }
                if (bean != null) {
                    val data = ConstellationData()
                    bean.day?.points?.all?.let {
                        // 运势分数为字符串，转为 Int
                        data.fortuneLevel = it.toInt()
                    }

                    bean.day?.friends?.let {
                        data.paired_constellations = it
                    }
                    bean.day?.numbers?.let {
                        data.lucky_number = it
                    }
                    bean.day?.luckly_color?.let {
                        data.lucky_color = it
                    }

                    bean.day?.contents?.all?.let {
                        data.content = it
                    }

                    // The index is stored with the data so an observer can tell which sign a reply
                    // belongs to.
                    data.index = index
                    constellationLiveData.value = data
                }

            }
        })

        // Runs straight after the request is launched, before any reply arrives, so it changes
        // even when the load later fails.
        selectedSignId = index
    }

    // 加载时辰宜忌
    fun loadTimeAvoid() {
        // Builds a LunarCalendar for now and compares its solar "ymd" text with
        // DateUtils.currentDate(). isBuildDay is true only when both give the same string, and
        // that flag goes to the formatter with the same day string.
        viewModelScope.launch {
            val lunarCalendar = LunarCalendar(Date())
            val isBuildDay =
                lunarCalendar.solar.toYmd() == DateUtils.currentDate()
            val list = AlmanacTextFormatter.getTimeAvoidList(
                isBuildDay,
                lunarCalendar.solar.toYmd()
            )
            timeAvoidLiveData.value = list
        }
    }

    // 展示城市列表
    fun showCityList(activity: Context) {
        // The city list is read from cache as a JSON string array. Gson returns null for a null
        // string, and isNullOrEmpty covers that case, so the network is used only when nothing
        // usable is cached.
        val limitCityListStr = CacheUtil.getSharedPreferences("limit_city_list")

        val cityArray =
            Gson().fromJson(limitCityListStr, Array<String>::class.java)

        if (!cityArray.isNullOrEmpty()) {
            showCityPicker(activity, cityArray.toList())
        } else {
            launch({
                execute {
                    val params = HashMap<String, String>()
                    getApi().getLimitCity(params)
                }
            }, { result ->
                if (result is Result.Success) {
                    // An empty server list writes no cache and shows no picker, so the next call
                    // asks the server again.
                    if (result.data.list.isNotEmpty()) {
                        val cities = result.data.list.map { it.name }
                        val limitCityListJson = Gson().toJson(cities)
                        CacheUtil.updateSharedPreferences(
                            "limit_city_list",
                            limitCityListJson
                        )
                        showCityPicker(activity, cities)
                    }
                }
            })
        }
    }

    /**
     * The picker has a single column, so only options1, the chosen row index, matters to
     * onCityPicked.
     */
    private fun showCityPicker(activity: Context, cities: List<String>) {
        val citiOptionsPickerView: OptionsPickerView<String> =
            OptionsPickerBuilder(activity) { options1, option2, options3, v ->
                onCityPicked(
                    cities,
                    this,
                    options1,
                    option2,
                    options3,
                    v
                )
            }

                .setTitleText("选择城市").setTitleBgColor("#FFFFFF".getStringColor())
                .setTitleColor(activity.resources.getColor(R.color.colorTheme))
                .setSubmitColor(Color.BLACK).setCancelColor(
                    activity.resources.getColor(
                        R.color.color_placeholder
                    )
                ).setTitleSize(18).setSubCalSize(17).setContentTextSize(18)
                .setTextColorCenter(activity.resources.getColor(R.color.colorTheme))
                .setItemVisibleCount(5).setLineSpacingMultiplier(3f).build<String>()

        citiOptionsPickerView.setPicker(cities)
        // Preselects the previously chosen city by its position in the current list.
        selectedCity?.let { selectedCityText ->
            citiOptionsPickerView.setSelectOptions(cities.indexOf(selectedCityText))
        }


        citiOptionsPickerView.show()
    }

    /**
     * jb is the same view model passed in as this. An index outside the list yields an empty name,
     * which is still stored, saved under "select_limit_city" and looked up.
     */
    private fun onCityPicked(
        cities: List<String>,
        jb: CalendarViewModel,
        options1: Int,
        option2: Int,
        options3: Int,
        v: View?
    ) {

        val selectedCityName = cities.getOrNull(options1) ?: ""
        jb.setSelectedCity(selectedCityName)
        CacheUtil.updateSharedPreferences("select_limit_city", jb.getSelectedCity())
        jb.loadTrafficRestriction(selectedCityName)

    }

    /**
     * Month and day are zero-padded to two digits for the request. For example, zero-based MONTH 2
     * becomes "03" and day 5 becomes "05".
     */
    fun loadTodayInHistory() {
        val tempCal = Calendar.getInstance()
        tempCal.time = selectedDate

        val month = if (tempCal.get(Calendar.MONTH) + 1 < 10)
            "0" + (tempCal.get(Calendar.MONTH) + 1)
        else
            (tempCal.get(Calendar.MONTH) + 1).toString()

        val day = if (tempCal.get(Calendar.DAY_OF_MONTH) < 10)
            "0" + tempCal.get(Calendar.DAY_OF_MONTH)
        else
            tempCal.get(Calendar.DAY_OF_MONTH).toString()

        launch({
            val params: MutableMap<String, String> = HashMap()
            params["month"] = month
            params["day"] = day

            execute { getApi().todayInHistory(params) }
        }, { result ->
            if (result is Result.Success) {
                // The label is built from the same padded values, for example "03月05日".
                val dateStr = "${month}月${day}日"
                todayInHistoryLiveData.value = TodayInHistoryData(dateStr, result.data)
            }
        })
    }

    /**
     * Looks up restrictions for one city name and always publishes a result that carries that
     * name.
     */
    fun loadTrafficRestriction(city: String) {

        launch({
            val params: MutableMap<String, String> = HashMap()
            params["cityName"] = city

            execute { getApi().getLimitCityInfo(params) }
        }, { result ->
            if (result is Result.Success) {
                // The reply is stamped with the requested city before it is published.
                result.data.city = city
                trafficRestrictionLiveData.value = result.data

            } else {
                // On failure an empty result holding only the city is published, so observers
                // still learn which city was asked for.
                val trafficRestrictionResult = TrafficRestrictionResult()
                trafficRestrictionResult.city = city
                trafficRestrictionLiveData.value = trafficRestrictionResult
            }
        })
    }

    /**
     * Shows the sign from the last stored draw record. If no record exists, nothing is published
     * and the current value stays.
     */
    fun refreshSign() {
        viewModelScope.launch {
            // 获取解签记录
            val signs = LocalRepository.getSmartLotRecord().filterNotNull()
            if (signs.isEmpty()) {
                return@launch
            }

            // The newest record (the rows come oldest first) is shown.
            val lotRecord = signs.last()
            // The record's smartLotId is used to fetch the sign from the repository; only the
            // first match is shown, paired with the record's rowId.
            val sign = mRepository.getSigns(lotRecord.smartLotId)
            if (sign.size > 0) {
                spiritualSwaLiveData.value =(SpiritualSwaData(lotRecord.rowId, sign[0]))
            }
        }

    }

    /**
     * Draws a number from 1 to 100 inclusive before the coroutine starts, then fetches that sign.
     * Only when a sign exists is a record inserted and published with its new rowId, so a miss
     * stores nothing.
     */
    fun loadSign(){
        // 计算幸运数字
        val newLuckyNumber = (1..100).random()
        viewModelScope.launch {
            val smartLot = mRepository.getSigns(newLuckyNumber)
            if (smartLot.size > 0) {
                // 保存解签记录
                val rowId = LocalRepository.insertSmartLotRecord(newLuckyNumber, smartLot[0])
                spiritualSwaLiveData.value =(SpiritualSwaData(rowId, smartLot[0]))
            }

        }
    }

    /**
     * Reads the city saved by onCityPicked. When a value is present, its restrictions load at
     * once; a saved empty string still triggers the lookup.
     */
    fun restoreSelectedCity() {
        selectedCity = CacheUtil.getSharedPreferences("select_limit_city")

        selectedCity?.let {

            loadTrafficRestriction(it)
        }
    }

}
