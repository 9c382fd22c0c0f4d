/*
 * Runs a date-range search for YiJi data and publishes the results as LiveData for the screen.
 * initSearch stores the search type and value, sets a range from now to three months ahead, and
 * starts the first query. doGetYiJiData builds the request off the main thread and handles each
 * Result case. The range, display dates, weekend flag and data are replaced only when a query
 * succeeds. refreshData and updatePicker reuse the stored range, so initSearch must run before
 * them.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.YiJiDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import unnamed.AlmanacRepository
import unnamed.LunarCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShouldAvoidViewModel : BaseViewModel<AlmanacRepository>() {

    /**
     * The dot pattern builds the display text and the dash pattern builds the request parameters.
     */
    private val dotDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
    private val dashDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Reading these before initSearch throws UninitializedPropertyAccessException; after that, a
     * failed query keeps the last range.
     */
    private lateinit var startCalendar: Calendar
    private lateinit var endCalendar: Calendar
    /**
     * These are set only through initSearch and sent with every query.
     */
    var searchType = ""
        private set
    var searchValue = ""
        private set
    val startDateLive = MutableLiveData<String>()
    val endDateLive = MutableLiveData<String>()
    val pickerLive = MutableLiveData<ShouldAvoidShowPickerModel>()
    /**
     * Holds the weekend flag of the last successful query and feeds it back into the picker model.
     */
    val justLookWeekend = MutableLiveData<Boolean>(false)
    val yiJiDetailLive = MutableLiveData<YiJiDetailBean>()

    // Builds the display text: date, weekday and lunar month/day
    private suspend fun computeDate(calendar: Calendar): String{
        // Produces text shaped like "yyyy.MM.dd 周<weekName> <lunarMonth>月<lunarDay>".
        return withContext(Dispatchers.IO){
            val dateSb = StringBuilder()
            dateSb.append(dotDateFormat.format(calendar.time)).append(" ")
            LunarCalendar(calendar.time).run {
                dateSb.append("周").append(weekName()).append(" ")
                dateSb.append(lunarMonth()).append("月").append(lunarDay())
            }
            dateSb.toString()
        }
    }

    fun doGetYiJiData(startTemp: Calendar, endTemp: Calendar, justLookWeekend: Boolean = false) {
        // viewModelScope runs on the main dispatcher, so the LiveData writes after the IO block
        // happen on the main thread.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val startDate = dashDateFormat.format(startTemp.time)
                val endDate = dashDateFormat.format(endTemp.time)
                val params = HashMap<String, String>()
                params["searchType"] = searchType
                params["searchValue"] = searchValue
                params["startDate"] = startDate
                params["endDate"] = endDate
                // The server receives the weekend flag as "1" or "0".
                params["justLookWeekend"] = if (justLookWeekend) "1" else "0"
                execute {
                    api.searchYiJi(params)
                }
            }

            when (result) {
                is Result.Success -> {
                    startCalendar = startTemp
                    endCalendar = endTemp
                    val startDateStr = computeDate(startCalendar)
                    val endDateStr = computeDate(endCalendar)
                    startDateLive.value = startDateStr
                    endDateLive.value = endDateStr
                    this@ShouldAvoidViewModel.justLookWeekend.value = justLookWeekend
                    yiJiDetailLive.value = result.data
                }
                is Result.Failure -> ToastUtil.showShort(result.errorMsg)
                is Result.Error -> {
                    ToastUtil.showLong("出现点问题")
                    LogUtil.d("宜忌详情", result.throwable.toString())
                }
                is Result.Loading -> {}
            }
        }
    }

    fun refreshData(justLookWeekend: Boolean) {
        // Repeats the stored range with a new weekend flag.
        doGetYiJiData(startCalendar, endCalendar, justLookWeekend)
    }

    fun updatePicker(isSingle: Boolean) {
        pickerLive.value = ShouldAvoidShowPickerModel(
            isSingle, startCalendar, endCalendar, justLookWeekend.value ?: false
        )
    }

    fun initSearch(searchType: String, searchValue: String) {
        this.searchType = searchType
        this.searchValue = searchValue
        startCalendar = Calendar.getInstance()
        // Calendar.add clamps the day, so the 31st plus three months becomes the 30th in a 30-day
        // month.
        val endTemp = Calendar.getInstance().also {
            it.add(Calendar.MONTH, 3)
        }
        endCalendar = endTemp
        // The range is stored before the query, so refreshData and updatePicker still work if this
        // first query fails.
        doGetYiJiData(startCalendar, endCalendar)
    }
}
