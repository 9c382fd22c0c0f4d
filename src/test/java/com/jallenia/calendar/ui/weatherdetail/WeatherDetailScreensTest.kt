package com.jallenia.calendar.ui.weatherdetail

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.csxx.flowcalendar.R
import com.google.gson.Gson
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.ui.my.settle
import com.jallenia.calendar.ui.my.startLikeTheApp
import com.jallenia.calendar.ui.my.text
import com.jallenia.calendar.view.MyViewPager
import com.jallenia.calendar.weight.ChartView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import android.os.Looper
import com.nlf.calendar.Solar
import java.time.Duration
import java.util.Calendar
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AddressCache
import unnamed.LunarPagerAdapter
import unnamed.LunarWeatherAdapter

/** The weather detail screens, opened with the extras the home weather page sends, fed by the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeatherDetailScreensTest {
    private val place = mapOf("cityId" to "440106", "lon" to "113.3612", "lat" to "23.1247")

    @Before
    fun up() {
        startLikeTheApp()
        StandInServer.start()
    }

    @After
    fun down() = StandInServer.stop()

    private fun <T> open(type: Class<T>, extras: Intent.() -> Unit) where T : android.app.Activity =
        Robolectric.buildActivity(type, Intent().apply { putExtra("lon", place["lon"]); putExtra("lat", place["lat"]); extras() })
            .setup().get()

    @Test
    fun fortyDaysShowPagesAndTrendAndATappedDayIsSelected() {
        val screen = open(FortyWeatherActivity::class.java) { putExtra("city", "天河区"); putExtra("code", 440106) }
        val pager = screen.findViewById<MyViewPager>(R.id.myViewPager)
        settle { pager.adapter != null && pager.childCount > 0 }
        val forecast = runBlocking { (execute { getApi().getFortyWeather(place) } as Result.Success).data.list }
        assertEquals(forecast.map { it.c }, screen.findViewById<ChartView>(R.id.trendView).value)
        val pages = (pager.adapter as LunarPagerAdapter).pageData
        assertTrue(pages.size >= 2)
        val today = pages[0].single { it.isCurrentDay }
        assertTrue(today.isSelect)
        assertEquals(forecast[0].a, today.a)

        val recycler = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<RecyclerView>(R.id.recycle_date) }
            .first { (it.adapter as LunarWeatherAdapter).data == pages[0] }
        val next = pages[0].indexOf(today) + 1
        recycler.tapItem(next)
        settle()
        assertTrue(pages[0][next].isSelect)
        assertFalse(today.isSelect)
    }

    @Test
    fun lifeIndexDetailComparesYesterdayAndShowsTheOtherIndexes() {
        val screen = open(LifeDetailActivity::class.java) {
            putExtra("areaName", "天河区"); putExtra("code", "440106"); putExtra("lifeIndexType", "dressing"); putExtra("tem", "25")
        }
        settle { screen.text(R.id.titleText).isNotEmpty() }
        assertEquals("穿衣指数", screen.text(R.id.titleText))
        assertEquals("天河区今天穿衣指数", screen.text(R.id.headerText))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ytLayout).visibility)
        assertEquals(7, screen.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    /** The home weather the weather page caches for the city shown: 16 days and the 40-day trend. */
    private fun cacheHomeWeather() {
        val cached = HomeWeatherTotalData().apply {
            repeat(16) { weatherHomeBean.weatherDailyList.add(WeatherHomeBean.ItemDailyBean().apply { MorningSkyconNum = 1 }) }
            fortyDayTrendBean.dropTempDay = 3
            fortyDayTrendBean.rainDay = 2
        }
        CacheUtil.updateSharedPreferences("440106", Gson().toJson(cached))
        AddressCache.saveAreaId(440106)
    }

    private fun day(daily: Int) = runBlocking { (execute { getApi().getDailyDetail(place + ("daily" to "$daily")) } as Result.Success).data }

    private fun RecyclerView.tapItem(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, 4000, measuredHeight)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun dailyDetailBuildsTheStripFromTheCacheAndFetchesATappedDay() {
        cacheHomeWeather()
        val screen = open(WeatherDetailActivity::class.java) {
            putExtra("city", "天河区"); putExtra("code", 440106); putExtra("maxTemperature", 30); putExtra("minTemperature", 20)
        }
        settle { screen.text(R.id.tvAirQuality).isNotEmpty() }
        val strip = screen.findViewById<RecyclerView>(R.id.rvDaily)
        assertEquals(16, strip.adapter!!.itemCount)

        val third = day(4)
        strip.tapItem(3)
        settle { screen.text(R.id.tvHumidity) == third.humidity && screen.text(R.id.tvMaxTemperature) == third.maxTemperature + "°" }
        assertEquals(third.humidity, screen.text(R.id.tvHumidity))
        assertEquals(third.maxTemperature + "°", screen.text(R.id.tvMaxTemperature))
    }

    @Test
    fun warningsOfTheCityAreListedAsCards() {
        // a district of the stand-in's made-up weather that has a warning today
        val (id, warnings) = runBlocking {
            var found = 0 to emptyList<com.jallenia.base.data.bean.WeatherWarningBean.ItemWeatherWarning>()
            for (id in 440100..440400) {
                val list = (execute { getApi().getWeatherWarning(place + ("cityId" to "$id")) } as Result.Success).data.list
                if (list.isNotEmpty()) { found = id to list; break }
            }
            found
        }
        val screen = open(WeatherWarningActivity::class.java) { putExtra("city", "天河区"); putExtra("code", id) }
        val list = screen.findViewById<RecyclerView>(R.id.rvWarning)
        settle { list.adapter!!.itemCount > 0 }
        assertEquals(warnings.size, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(card.findViewById<android.widget.TextView>(R.id.tv_title).text.endsWith("预警"))
        assertEquals(warnings[0].description, card.findViewById<android.widget.TextView>(R.id.tv_desc).text.toString())
    }

    @Test
    fun fifteenDaysShowTheDayWithItsHoursLunarDateAndTheFortyDaySummaryAndATappedDay() {
        cacheHomeWeather()
        val screen = open(WeatherLineActivity::class.java) { putExtra("city", "天河区"); putExtra("code", 440106) }
        settle { screen.text(R.id.tvYi).isNotEmpty() }
        val today = day(2)
        assertEquals("${today.minTemperature}~${today.maxTemperature}°", screen.text(R.id.tvTemperature))
        assertEquals(today.humidity + "%", screen.text(R.id.tvHumidity))
        assertEquals(today.futureWeatherList.size, screen.findViewById<RecyclerView>(R.id.rvFuture).adapter!!.itemCount)
        val now = Calendar.getInstance()
        val lunar = Solar.fromYmd(now[Calendar.YEAR], now[Calendar.MONTH] + 1, now[Calendar.DAY_OF_MONTH]).lunar
        assertEquals(lunar.dayYi.joinToString("") { "$it " }, screen.text(R.id.tvYi))
        assertEquals(lunar.monthInChinese + "月" + lunar.dayInChinese, screen.text(R.id.tvLunarDay))
        assertEquals("3天降温", screen.text(R.id.tvDropTemp))
        assertEquals("2天降雨", screen.text(R.id.tvRain))

        val tabs = screen.findViewById<RecyclerView>(R.id.rvRecent15)
        assertEquals(16, tabs.adapter!!.itemCount)
        tabs.tapItem(3)
        val third = day(4)
        val date = SimpleDateFormat("MM月dd日").format(Date(System.currentTimeMillis() + 2 * 86_400_000L))
        settle { screen.text(R.id.tvDate) == date } // two days may share their temperatures
        assertEquals("${third.minTemperature}~${third.maxTemperature}°", screen.text(R.id.tvTemperature))
        assertEquals(date, screen.text(R.id.tvDate))
    }

    @Test
    fun fortyDaysFromTheFifteenDayScreenCostANonMemberAVideoOnceADay() {
        val screen = open(WeatherLineActivity::class.java) { putExtra("city", "天河区"); putExtra("code", 440106) }
        val entry = screen.findViewById<View>(R.id.fortyWeatherEntry)
        entry.performClick()
        assertNull(shadowOf(screen).nextStartedActivity) // the reward video plays first
        settle()
        assertEquals(FortyWeatherActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the double-tap guard
        entry.performClick() // the same day: straight in
        val again = shadowOf(screen).nextStartedActivity
        assertEquals(FortyWeatherActivity::class.java.name, again.component!!.className)
        assertEquals(440106, again.getIntExtra("code", 0))
    }
}
