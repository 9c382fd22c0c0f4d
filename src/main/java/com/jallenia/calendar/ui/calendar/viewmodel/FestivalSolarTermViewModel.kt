/*
 * loadSolarTerms works synchronously from the lunar library and fills both solar term LiveData
 * from one list, so after a call the grid and the dated list hold the same terms. loadVacations
 * makes a network call in viewModelScope and sets its list only on success. Both take today as a
 * parameter, defaulting to the current date. For Java, the property solarTermList is renamed
 * getSolarTermGrid, which leaves the name getSolarTermList to the function returning the dated
 * list.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.calendar.ui.calendar.adapter.HolidaysChildModel
import com.jallenia.calendar.ui.calendar.adapter.HolidaysModel
import com.jallenia.calendar.ui.calendar.adapter.PublicVacationChildModel
import com.jallenia.calendar.ui.calendar.adapter.PublicVacationModel
import com.jallenia.calendar.ui.calendar.adapter.SolarTermModel
import com.nlf.calendar.Solar
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import unnamed.CalendarRepository

/**
 * Festivals and solar terms page: the 24 solar terms of this year (a grid with the current one selected, and a dated
 * list by year that also counts the days to each) from the lunar calendar, and the public holidays of the year from
 * the server (getYearHoliday).
 */
class FestivalSolarTermViewModel : BaseViewModel<CalendarRepository>() {
    private val mutableGrid = MutableLiveData<List<SolarTermModel>>()
    @get:JvmName("getSolarTermGrid")
    val solarTermList: LiveData<List<SolarTermModel>> = mutableGrid
    private val mutableYears = MutableLiveData<List<HolidaysModel>>()
    val vacationList = MutableLiveData<List<PublicVacationModel>>()

    fun getSolarTermList(): LiveData<List<HolidaysModel>> = mutableYears

    private fun ymd(solar: Solar) = LocalDate.of(solar.year, solar.month, solar.day)

    fun loadSolarTerms(today: LocalDate = LocalDate.now()) {
        // the days of this year that a solar term falls on (24)
        val first = Solar.fromYmd(today.year, 1, 1)
        // Walks every day of the year from 1 January with next(it) and keeps the days whose lunar
        // date names a jieQi. Each pair holds the term's name and its Solar day, in date order.
        val terms = (0 until today.lengthOfYear()).map { first.next(it) }.filter { it.lunar.jieQi.isNotEmpty() }
            .map { it.lunar.jieQi to it }
        // The current term is the last one on or before today. On 1 January, before any term, none
        // qualifies and the first term is taken; an empty list would throw here.
        val current = terms.lastOrNull { !ymd(it.second).isAfter(today) } ?: terms.first()
        // Pairs compare by value, so only the pair equal to current is marked selected.
        mutableGrid.value = terms.map {
            SolarTermModel(it.first, String.format("%02d月%02d日", it.second.month, it.second.day), it == current)
        }
        mutableYears.value = listOf(HolidaysModel(today.year.toString() + "年", terms.map {
            // Counts days from today to the term, negative once it has passed. A term tomorrow
            // reads 还有1天, today reads 今天, and any past term reads 已过.
            val days = ChronoUnit.DAYS.between(today, ymd(it.second))
            HolidaysChildModel(String.format("%02d月%02d日", it.second.month, it.second.day), "星期" + it.second.weekInChinese,
                it.first, SpannableStringBuilder(if (days > 0) "还有${days}天" else if (days == 0L) "今天" else "已过"))
        }.toMutableList()))
    }

    fun loadVacations(today: LocalDate = LocalDate.now()) {
        viewModelScope.launch {
            val result = execute { api.getYearHoliday(hashMapOf("year" to today.year.toString())) }
            // Any result other than success leaves vacationList as it was, so the tab keeps its
            // old list or stays empty.
            if (result !is Result.Success) return@launch
            vacationList.value = listOf(PublicVacationModel(today.year.toString() + "年", result.data.list.map {
                // startDay must be ISO year-month-day text; any other form throws
                // DateTimeParseException inside the coroutine.
                val start = LocalDate.parse(it.startDay)
                val days = ChronoUnit.DAYS.between(today, start)
                val lunar = Solar.fromYmd(start.year, start.monthValue, start.dayOfMonth).lunar
                // Month and day are unpadded here, unlike in the solar term strings. A holiday
                // starting today reads 0天后, and only past starts read 已过.
                PublicVacationChildModel("${start.monthValue}月", "${start.dayOfMonth}", it.name,
                    "农历${lunar.monthInChinese}月${lunar.dayInChinese}", if (days >= 0) "${days}天后" else "已过")
            }))
        }
    }
}
