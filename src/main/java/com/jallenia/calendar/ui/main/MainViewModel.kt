package com.jallenia.calendar.ui.main

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.CacheUtil
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.WeatherEvent

class MainViewModel : BaseViewModel<BaseRepository<*>?>() {

    /**
     * Reads the weather JSON cached under the key code.toString() and posts it as a
     * WeatherEvent. A missing or empty cache entry, or a null parse result, posts nothing.
     */
    fun refreshNotification(code: Int) {
        viewModelScope.launch {
            val json = CacheUtil.getSharedPreferences(code.toString())
            if (!TextUtils.isEmpty(json)) {
                val totalData: HomeWeatherTotalData? = Gson().fromJson(json,
                    HomeWeatherTotalData::class.java)
                if (totalData != null) {
                    if (!totalData.weatherHomeBean.weatherDailyList.isEmpty()
                        && totalData.weatherHomeBean.weatherDailyList.size > 0
                    ) {
                        val itemRealtimeBean = totalData.weatherHomeBean.realtimeData
                        val itemDailyBean: WeatherHomeBean.ItemDailyBean =
                            totalData.weatherHomeBean.weatherDailyList[1]
                        // isShowYiJi is always false here, and isShowListenWeather is read from the project config
                        // each time an event is posted.
                        EventBus.getDefault()
                            .post(WeatherEvent(itemRealtimeBean,
                                itemDailyBean,
                                isShowYiJi = false,
                                isShowListenWeather = ProjectConfig.getConfig().isShowAd))
                    }
                }
            }
        }
    }

    fun release() {
    }
}
