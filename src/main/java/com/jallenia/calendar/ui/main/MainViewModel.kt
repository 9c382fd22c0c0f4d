package com.jallenia.calendar.ui.main

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.UserInfoManager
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
                        && totalData.weatherHomeBean.weatherDailyList.size > 1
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

    /**
     * Asks the server for the member state and stores it with the login; a failed request keeps what is stored.
     */
    fun refreshUserInfo() {
        launch({ execute { getApi().doCalendarMemberInfo(map()) } }, {
            if (it is Result.Success) UserInfoManager.updateMemberInfo(it.data)
        })
    }

    fun release() {
    }
}
