package unnamed

import android.os.Looper
import com.google.gson.Gson
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.Utils
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** A city's weather page shows its cache at once and fetches again only when the cache is four hours old. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeatherPageCacheTest {
    private val tianhe = ItemAddressBean().apply { areaId = 440106; areaName = "天河区"; lon = "113.3612"; lat = "23.1247" }

    @Before
    fun up() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app, MMKVLogLevel.LevelError)
        StandInServer.start()
    }

    @After
    fun down() = StandInServer.stop()

    /**
     * Runs the main looper in 10 ms steps of real time for up to millis, stopping early once until
     * holds. With the default until it always runs the full time, which gives an unwanted fetch
     * time to show up.
     */
    private fun idle(millis: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !until()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Writes a record refreshed ageMillis ago, with -40 as its marker temperature, and returns
     * that JSON so that tests can check whether the cache was overwritten.
     */
    private fun cache(ageMillis: Long): String {
        val cached = HomeWeatherTotalData().apply {
            weatherHomeBean.realtimeData.temperature = "-40"
            refreshTime = System.currentTimeMillis() - ageMillis
        }
        return Gson().toJson(cached).also { CacheUtil.updateSharedPreferences("440106", it) }
    }

    @Test
    fun cacheYoungerThanFourHoursIsNotFetchedAgain() {
        val json = cache(3 * 60 * 60 * 1000L)
        val vm = WeatherViewModel()
        vm.initData(tianhe)
        assertEquals("-40", vm.weatherLiveData.value!!.weatherHomeBean.realtimeData.temperature)
        idle(2000)
        assertEquals(json, CacheUtil.getSharedPreferences("440106"))
        assertEquals("-40", vm.weatherLiveData.value!!.weatherHomeBean.realtimeData.temperature)
    }

    @Test
    fun aFailedFetchKeepsTheOldCache() {
        val json = cache(5 * 60 * 60 * 1000L)
        StandInServer.stop()
        val vm = WeatherViewModel()
        vm.initData(tianhe)
        // This stops early only if the temperature moves off -40. The cache must then still equal
        // the seeded JSON exactly.
        idle(20000) { vm.weatherLiveData.value!!.weatherHomeBean.realtimeData.temperature != "-40" }
        assertEquals(json, CacheUtil.getSharedPreferences("440106"))
    }

    @Test
    fun cacheOlderThanFourHoursIsFetchedAgain() {
        cache(5 * 60 * 60 * 1000L)
        val vm = WeatherViewModel()
        vm.initData(tianhe)
        idle(20000) { vm.weatherLiveData.value!!.weatherHomeBean.weatherDailyList.isNotEmpty() }
        val fresh = Gson().fromJson(CacheUtil.getSharedPreferences("440106"), HomeWeatherTotalData::class.java)
        // A fetched record holds 16 daily entries and the chosen place. Its refresh time equals
        // the one the view model published, so what was cached is what was shown.
        assertEquals(16, fresh.weatherHomeBean.weatherDailyList.size)
        assertEquals(440106, fresh.selectPlace!!.areaId)
        assertEquals(vm.weatherLiveData.value!!.refreshTime, fresh.refreshTime)
    }
}
