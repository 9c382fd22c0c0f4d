/*
 * Caches weather for two area ids as JSON in shared preferences and checks which daily entries
 * refreshNotification posts on EventBus. The test registers itself as a subscriber and collects
 * each WeatherEvent's date. It idles the main looper so posted work runs before it unregisters.
 * Area 1 has one daily entry and area 2 has three.
 */
package com.jallenia.calendar.ui.main

import android.os.Looper
import com.google.gson.Gson
import com.jallenia.base.config.Config
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import unnamed.WeatherEvent

/** The weather notification's refresh from the cached city weather: today is the daily list's second entry. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = android.app.Application::class)
class MainViewModelTest {
    private val dates = ArrayList<String>()

    @Subscribe
    fun onWeather(event: WeatherEvent) {
        // Every event received while registered adds its daily date here, so the list records both
        // what was posted and in what order.
        dates.add(event.dailyBean.date)
    }

    /**
     * Stores a HomeWeatherTotalData whose daily list holds the given dates, keyed by the area id
     * as a string.
     */
    private fun cache(areaId: Int, vararg days: String) {
        val data = HomeWeatherTotalData()
        days.forEach { data.weatherHomeBean.weatherDailyList.add(WeatherHomeBean.ItemDailyBean().apply { date = it }) }
        CacheUtil.updateSharedPreferences(areaId.toString(), Gson().toJson(data))
    }

    @Test
    fun postsTodayAndSkipsAListWithoutToday() {
        Utils.init(RuntimeEnvironment.getApplication())
        ProjectConfig.init(object : Config {
            override fun isDevelop() = false
            override fun isShowDivination() = false
            override fun isNotMember() = true
            override fun isShowAd() = true
            override fun increaseInterstitialCount() {}
            override fun interstitialClose() {}
        })
        EventBus.getDefault().register(this)
        // Area 1 has no second entry, so nothing should be posted for it.
        cache(1, "2026-12-12")
        cache(2, "2026-12-12", "2026-12-13", "2026-12-14")
        val model = MainViewModel()
        model.refreshNotification(1)
        model.refreshNotification(2)
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().unregister(this)
        // Area 2 posted its second entry, 2026-12-13, and area 1 posted nothing.
        assertEquals(listOf("2026-12-13"), dates)
    }
}
