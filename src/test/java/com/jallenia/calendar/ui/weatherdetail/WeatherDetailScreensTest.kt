package com.jallenia.calendar.ui.weatherdetail

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.csxx.flowcalendar.R
import com.google.gson.Gson
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.Utils
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The weather detail screens, each started with the intent the home weather page sends it, over the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeatherDetailScreensTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val place = mapOf("cityId" to "330100", "lon" to "120.15", "lat" to "30.28")

    @Before
    fun up() {
        Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(context, MMKVLogLevel.LevelError)
        com.jallenia.base.config.ProjectConfig.init(object : com.jallenia.base.config.Config {
            override fun isDevelop() = false
            override fun isShowDivination() = true
            override fun isNotMember() = true
            override fun isShowAd() = true
            override fun increaseInterstitialCount() {}
            override fun interstitialClose() {}
        })
        StandInServer.start()
    }

    @After
    fun down() = StandInServer.stop()

    private fun idle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    private fun intentFor(cls: Class<*>) = Intent(context, cls).putExtra("city", "杭州").putExtra("code", 330100)
        .putExtra("lon", place["lon"]).putExtra("lat", place["lat"])

    @Test
    fun warningsOfAHotPlaceAreListed() {
        // At latitude -10 the stand-in's days are hot the year round, so a heat warning is in force.
        val intent = Intent(context, WeatherWarningActivity::class.java).putExtra("code", 101)
            .putExtra("lon", "120").putExtra("lat", "-10")
        val activity = Robolectric.buildActivity(WeatherWarningActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvWarning)
        idle { (list.adapter?.itemCount ?: 0) > 0 }
        layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.tv_title).text.endsWith("高温预警"))
        assertTrue(row.findViewById<TextView>(R.id.tv_desc).text.startsWith("最高气温将达"))
    }

    @Test
    fun lifeIndexDetailShowsTheIndexAndItsGrid() {
        val intent = Intent(context, LifeDetailActivity::class.java).putExtra("areaName", "杭州").putExtra("code", "330100")
            .putExtra("lon", place["lon"]).putExtra("lat", place["lat"]).putExtra("lifeIndexType", "umbrella").putExtra("tem", "21")
        val activity = Robolectric.buildActivity(LifeDetailActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.titleText)
        idle { title.text.isNotEmpty() }
        assertEquals("带伞指数", title.text.toString())
        assertEquals("杭州今天带伞指数", activity.findViewById<TextView>(R.id.headerText).text.toString())
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(8, grid.adapter!!.itemCount)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun dailyDetailOpensOnTodayAndFollowsTheTappedDay() {
        val home = runBlocking { (execute { getApi().getHomeWeatherInfo(place) } as Result.Success).data }
        CacheUtil.updateSharedPreferences("330100", Gson().toJson(HomeWeatherTotalData().apply { weatherHomeBean = home }))
        val activity = Robolectric.buildActivity(WeatherDetailActivity::class.java, intentFor(WeatherDetailActivity::class.java)).setup().get()
        val max = activity.findViewById<TextView>(R.id.tvMaxTemperature)
        val today = home.weatherDailyList[1]
        idle { max.text.endsWith("°") }
        assertEquals("${today.MaxTemperature}°", max.text.toString())
        assertEquals("${today.MinTemperature}°", activity.findViewById<TextView>(R.id.tvMinTemperature).text.toString())

        val strip = activity.findViewById<RecyclerView>(R.id.rvDaily)
        assertEquals(home.weatherDailyList.size, strip.adapter!!.itemCount)
        layOut(strip)
        strip.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val later = home.weatherDailyList[3]
        idle { max.text.toString() == "${later.MaxTemperature}°" }
        assertEquals("${later.MinTemperature}°", activity.findViewById<TextView>(R.id.tvMinTemperature).text.toString())
    }

    @Test
    fun fortyDaysFillTheGridFromToday() {
        val activity = Robolectric.buildActivity(FortyWeatherActivity::class.java, intentFor(FortyWeatherActivity::class.java)).setup().get()
        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.myViewPager)
        idle { (pager.adapter?.count ?: 0) > 0 }
        assertTrue(pager.adapter!!.count in 2..3)
        val forty = runBlocking { (execute { getApi().getFortyWeather(place) } as Result.Success).data }
        val page = pager.getChildAt(0) as RecyclerView
        layOut(page)
        val cells = (0 until page.adapter!!.itemCount).map { page.findViewHolderForAdapterPosition(it)!!.itemView }
        val todayCell = cells.single { it.findViewById<TextView>(R.id.tv_day).text == "今天" }
        assertEquals("${forty.list[0].c}°", todayCell.findViewById<TextView>(R.id.tv_high).text.toString())
        assertEquals("${forty.list[0].d}°", todayCell.findViewById<TextView>(R.id.tv_low).text.toString())
    }
}
