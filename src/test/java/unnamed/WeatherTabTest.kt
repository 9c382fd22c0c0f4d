package unnamed

import android.Manifest
import android.app.NotificationManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.csxx.flowcalendar.R
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.service.NotificationService
import com.jallenia.calendar.ui.city.dao.PlaceDataBase
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.startLikeTheApp
import com.jallenia.calendar.ui.my.toast
import com.jallenia.calendar.ui.my.withText
import com.jallenia.calendar.ui.weatherdetail.LifeDetailActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherWarningActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSoundPool
import server.StandInServer
import java.io.File
import java.time.Duration

/** The weather tab of the main screen, its voice broadcast and the weather notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeatherTabTest {
    /**
     * This is a getter, so each use reads the application of the current test run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        startLikeTheApp()
        StandInServer.start()
    }

    @After
    fun down() = StandInServer.stop()

    /** Runs the main looper with its clock moving (delayed posts fire) until [done], at most 20 s. */
    private fun run(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock 100 ms per pass, so postDelayed work in the screens
            // fires. The 10 ms sleep gives background work real time between passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // Fails the test with "not reached" when 20 s of real time pass without done() holding.
        assertTrue("not reached", done())
    }

    private fun place(id: Int, name: String, lon: String, lat: String) =
        ItemAddressBean().apply { areaId = id; areaName = name; this.lon = lon; this.lat = lat }

    /**
     * Tests call this before weatherTab, so the tab opens with the saved city already in
     * AddressCache.
     */
    private fun save(id: Int, name: String, lon: String, lat: String) = AddressCache.saveAddress(
        MyAddressBean.RequestAddressBean().apply { areaId = id; areaName = name; this.lon = lon; this.lat = lat })

    /**
     * Fetches the home weather for an address from the server, blocking until it arrives. The cast
     * fails the test with a ClassCastException if execute gives anything other than
     * Result.Success.
     */
    private fun home(address: ItemAddressBean) = runBlocking {
        (execute { getApi().getHomeWeatherInfo(mapOf("cityId" to "${address.areaId}", "lon" to address.lon, "lat" to address.lat)) } as Result.Success).data
    }

    /** MainActivity with its 天气 tab tapped; the tab's fragment. */
    private fun weatherTab(): Pair<MainActivity, WeatherContainerFragment> {
        // setup() takes the activity through create, start, resume and visible.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<LinearLayout>(R.id.tabContainer)
        (tabs.withText("天气")!!.parent as View).performClick()
        // A lambda, looked up again on every call, because the fragment need not exist at the
        // moment of the click.
        val tab = { main.supportFragmentManager.fragments.filterIsInstance<WeatherContainerFragment>().firstOrNull() }
        run { tab()?.isResumed == true }
        return main to tab()!!
    }

    /**
     * Every page of the pager. The casts to WeatherPagerAdapter and to WeatherFragment fail the
     * test if the pager holds anything else.
     */
    private fun WeatherContainerFragment.pages() = (requireView().findViewById<ViewPager2>(R.id.pager).adapter as WeatherPagerAdapter).getFragments().map { it as WeatherFragment }

    /**
     * Gives null when the page has no view yet or no TextView with that id, so waits can poll it
     * before the page is built.
     */
    private fun WeatherFragment.text(id: Int) = view?.findViewById<TextView>(id)?.text?.toString()

    /** A GPS fix at Tianhe, and no city on the server for this caller, as on a first run. */
    private fun locateAtTianhe() {
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // ShadowLocationManager hands this fix to the app as the last known GPS location,
        // timestamped now.
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, android.location.Location(LocationManager.GPS_PROVIDER)
            .apply { longitude = 113.3612; latitude = 23.1247; time = System.currentTimeMillis() })
        // Per the function's doc, this server call with empty dataList and handleData is what
        // leaves the caller without a city.
        runBlocking { execute { getApi().addAddressData(mapOf("handleType" to "3", "dataList" to "[]", "handleData" to "[]")) } }
    }

    private fun grant(main: MainActivity) {
        // Waits for the activity to ask, then grants exactly what it asked for in the shadow
        // application. It then reports every permission as granted: IntArray(n) is all zeros, and
        // 0 is PackageManager.PERMISSION_GRANTED.
        run { shadowOf(main).lastRequestedPermission != null }
        val ask = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(*ask.requestedPermissions)
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size))
    }

    @Test
    fun firstRunWithNoCityAsksForTheLocationPermission() {
        locateAtTianhe()
        val (main, tab) = weatherTab()
        run { shadowOf(main).lastRequestedPermission != null }
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // getLatestDialog is the last dialog shown in this test, and it is expected to be the
        // permission explanation shown with the request.
        val hint = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(hint.isShowing)
        assertTrue(hint.window!!.decorView.withText("定位权限使用说明：\n用于获取您所在城市的天气，为您推送当地天气预报") != null)
        assertTrue(tab.isResumed)

        grant(main)
        // After the grant, the tab must first show the located area, then have exactly one page
        // for it, whose temperature must equal a fresh fetch for that page's own address.
        run { tab.requireView().findViewById<TextView>(R.id.tvLocation).text.toString() == "天河区" }
        run { tab.pages().size == 1 && tab.pages()[0].address!!.areaName == "天河区" }
        val page = tab.pages().single()
        val temperature = home(page.address!!).realtimeData.temperature
        run { page.text(R.id.tv_temperature) == temperature }
    }

    @Test
    fun theLocatedPageGoesInFrontOfACitySavedOnTheServer() {
        locateAtTianhe()
        // Saves one area on the server before the tab opens, using the same field names as
        // ItemAddressBean.
        runBlocking { execute { getApi().addAddressData(mapOf("handleType" to "1", "handleData" to "[{\"areaId\":440305,\"areaName\":\"南山区\",\"lon\":\"113.9305\",\"lat\":\"22.5332\"}]")) } }
        val (main, tab) = weatherTab()
        grant(main)
        run { tab.pages().map { it.address!!.areaName } == listOf("天河区", "南山区") }
    }

    @Test
    fun savedCitiesGetAPageEachAndTheFirstIsLabelled() {
        save(440106, "天河区", "113.3612", "23.1247")
        save(440305, "南山区", "113.9304", "22.5333")
        val (_, tab) = weatherTab()
        val root = tab.requireView()
        run { root.findViewById<TextView>(R.id.tvLocation).text.toString() == "天河区" }
        run { tab.pages().size == 2 }
        // The indicator container must hold one child per page, here 2.
        assertEquals(2, root.findViewById<LinearLayout>(R.id.indicatorContainer).childCount)
        val first = tab.pages().single { it.address!!.areaId == 440106 }
        // The test takes index 1 of the daily list as today. The page's temperature section must
        // contain that day's maximum.
        val today = home(first.address!!).weatherDailyList[1]
        run { first.text(R.id.tv_temperature_section) != null && first.text(R.id.tv_temperature_section)!!.contains("${today.maxTemperature}") }
    }

    @Test
    fun aLifeIndexTileOpensItsDetailAndATileWithoutBriefSaysSo() {
        save(440106, "天河区", "113.3612", "23.1247")
        val (main, tab) = weatherTab()
        run { tab.pages().singleOrNull()?.text(R.id.tv_temperature)?.isNotEmpty() == true }
        val rows = tab.pages().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The row with itemType 5 is the one expected to hold the recycle_life tiles.
        val life = (rows.adapter as HomeWeatherAdapter).data.indexOfFirst { it.itemType == 5 }
        // Scrolling makes RecyclerView lay that row out, since findViewHolderForAdapterPosition
        // gives null for rows that are not laid out.
        rows.scrollToPosition(life)
        // More than one tile must be laid out, because tiles 0 and 1 are both clicked below.
        run { rows.findViewHolderForAdapterPosition(life)?.itemView?.findViewById<RecyclerView>(R.id.recycle_life)?.childCount ?: 0 > 1 }
        val tiles = rows.findViewHolderForAdapterPosition(life)!!.itemView.findViewById<RecyclerView>(R.id.recycle_life)

        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity removes the intent it returns, so the null check further down sees
        // only starts made after this one.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(LifeDetailActivity::class.java.name, opened.component!!.className)
        // Builds the detail screen from the captured intent, so it gets the extras that the tile
        // put in it.
        val detail = Robolectric.buildActivity(LifeDetailActivity::class.java, opened).setup().get()
        run { detail.findViewById<TextView>(R.id.titleText).text.isNotEmpty() }
        assertEquals("天河区今天穿衣指数", detail.findViewById<TextView>(R.id.headerText).text.toString())

        (tiles.adapter as LifeTypeAdapter).data[1].brief = ""
        tiles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        run { toast() == "暂无数据" }
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aPageWhosePlaceHasAWarningTodayShowsTheNoticeWhichOpensTheWarnings() {
        // the first place of city.db that the warnings screen gives a warning today
        val (area, warnings) = runBlocking {
            // Walks the places of city.db, asking the warnings API about each one. firstNotNullOf
            // stops at the first non-empty list and throws NoSuchElementException, failing the
            // test, if no place has a warning.
            PlaceDataBase.getDatabase().placeDao().searchPlacesByName("").firstNotNullOf { area ->
                val list = (execute { getApi().getWeatherWarning(mapOf("cityId" to "${area.id}", "lon" to area.lon!!, "lat" to area.lat!!)) } as Result.Success).data.list
                if (list.isEmpty()) null else area to list
            }
        }
        save(area.id, area.name, area.lon!!, area.lat!!)
        val (main, tab) = weatherTab()
        // Looked up on every call, because the page and its view exist only after loading.
        val notice = { tab.pages().singleOrNull()?.view?.findViewById<TextView>(R.id.tv_notice) }
        run { notice()?.visibility == View.VISIBLE }
        assertEquals(home(place(area.id, area.name, area.lon!!, area.lat!!)).realtimeData.alertShortTitle, notice()!!.text.toString())

        notice()!!.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(WeatherWarningActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(WeatherWarningActivity::class.java, opened).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvWarning)
        run { list.adapter!!.itemCount > 0 }
        assertEquals(warnings.size, list.adapter!!.itemCount)
    }

    @Test
    fun theBroadcastWritesAndPlaysTheSpeechAndASecondTapStopsIt() {
        // Every MediaPlayer reports a 3000 ms duration and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        save(440106, "天河区", "113.3612", "23.1247")
        val (_, tab) = weatherTab()
        val temperature = home(place(440106, "天河区", "113.3612", "23.1247")).realtimeData.temperature
        run { tab.pages().singleOrNull()?.text(R.id.tv_temperature) == temperature }
        val page = tab.pages().single()
        val audio = tab.requireView().findViewById<View>(R.id.ivAudio)

        audio.performClick()
        // The speech file is expected under the app's external files directory at
        // Download/audio/<areaId>/weatherforecast.mp3, here with 440106 as the area id.
        val file = File(app.getExternalFilesDir("/Download/")!!.path + "/audio/440106/weatherforecast.mp3")
        run { file.exists() && file.length() > 0 }
        // soundPool is private, so it is read by reflection; renaming that field breaks this test.
        val pool = WeatherFragment::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(page)
        val sounds = Shadow.extract<ShadowSoundPool>(pool)
        // ShadowSoundPool finishes no load by itself. The test reports both the music resource and
        // the speech file as loaded, then idles the looper so the load listeners run and playback
        // starts.
        sounds.notifyResourceLoaded(R.raw.weatherbeijingmusic, true)
        sounds.notifyPathLoaded(file.path, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sounds.wasPathPlayed(file.path))
        assertTrue(sounds.wasResourcePlayed(R.raw.weatherbeijingmusic))
        // ViewModelProvider(page) gives the page's own WeatherViewModel. Its loadingLiveData is
        // read as the playing flag: true after the first tap and false after the second.
        val playing = androidx.lifecycle.ViewModelProvider(page)[WeatherViewModel::class.java].loadingLiveData
        assertEquals(true, playing.value)

        audio.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, playing.value)
    }

    @Test
    fun theNotificationShowsThePostedWeatherAndItsTapsOpenTheApp() {
        save(440106, "天河区", "113.3612", "23.1247")
        AddressCache.saveAreaId(440106)
        // create() and then startCommand with flags 0 and startId 1 run the service as a started
        // service.
        Robolectric.buildService(NotificationService::class.java).create().startCommand(0, 1)
        val weather = home(place(440106, "天河区", "113.3612", "23.1247"))
        // The notification is fed by this post, carrying the realtime data and the daily entry at
        // index 1.
        EventBus.getDefault().post(WeatherEvent(weather.realtimeData, weather.weatherDailyList[1], true, true))

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(101)
        // RemoteViews.apply inflates the big layout into real views so that its texts can be read.
        val big = notification.bigContentView.apply(app, FrameLayout(app))
        fun shown(id: Int) = big.findViewById<TextView>(id).text.toString()
        assertEquals("天河区", shown(R.id.tv_place))
        assertEquals(weather.realtimeData.temperature + "°", shown(R.id.tv_temprature))
        val day: WeatherHomeBean.ItemDailyBean = weather.weatherDailyList[1]
        assertEquals("${day.minTemperature}~${day.maxTemperature}°", shown(R.id.tv_temperature_range))
        assertEquals(unnamed.LunarCalendar.fromDate(java.util.Date()).let { "${it.monthName()}月${it.dayName()}" }, shown(R.id.tv_lunar))

        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // Clicking the inflated button fires its PendingIntent. The started intent is read from
        // the application's shadow and must carry listen_weather set to true.
        big.findViewById<View>(R.id.ll_listen_weather).performClick()
        val listen = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, listen.component!!.className)
        assertTrue(listen.getBooleanExtra("listen_weather", false))
    }
}
