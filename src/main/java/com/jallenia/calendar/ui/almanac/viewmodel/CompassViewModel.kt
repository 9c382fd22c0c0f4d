/*
 * Turns a day index into lunar calendar data and publishes it through lunarLiveData for observers.
 * An index of -1 skips conversion and publishes a default-constructed LunarCalendar.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.util.AlmanacTextFormatter
import unnamed.AlmanacRepository
import unnamed.LunarCalendar
import unnamed.LunarDateHelper

import kotlinx.coroutines.launch

class CompassViewModel: BaseViewModel<AlmanacRepository>() {
    val lunarLiveData = MutableLiveData<LunarCalendar>()

    fun loadById(id:Int){
        // viewModelScope runs on the main thread, which assigning LiveData.value directly
        // requires.
        viewModelScope.launch {
           // -1 为无效值，显示默认的空农历数据
           if(id == -1){
               lunarLiveData.value = LunarCalendar()
           } else {
               // Index goes to a date through AlmanacTextFormatter, then to lunar data through
               // LunarDateHelper.
               val date = AlmanacTextFormatter.dayIndexToDate(id)
               lunarLiveData.value = LunarDateHelper.toLunar(date)
           }
        }
    }
}
