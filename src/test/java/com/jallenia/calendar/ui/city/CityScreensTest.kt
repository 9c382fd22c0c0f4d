/*
 * Exercises the city add, browse and manage screens end to end against StandInServer and the local
 * AddressCache. Before each test, the app is started the way startLikeTheApp does it, the server
 * is started, and the server's saved address list is emptied. held reads that list back as area
 * ids, and it is what each test checks after its taps. Rows are read by laying out a RecyclerView
 * at a fixed width, and started screens are taken from the shadow activity after the looper has
 * run.
 */
package com.jallenia.calendar.ui.city

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.csxx.flowcalendar.R
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.ui.city.activity.AddCityActivity
import com.jallenia.calendar.ui.city.activity.EditCityActivity
import com.jallenia.calendar.ui.city.activity.SecondaryCityActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.settle
import com.jallenia.calendar.ui.my.startLikeTheApp
import com.jallenia.calendar.ui.my.toast
import com.jallenia.calendar.ui.my.type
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
import unnamed.AddressCache

/** The city screens as the weather tab opens them (manage: AddCity, add: EditCity), over city.db and the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CityScreensTest {
    @Before
    fun up() {
        startLikeTheApp()
        StandInServer.start()
        // handleType 3 with an empty dataList and empty handleData is sent so that each test
        // starts with nothing saved on the server.
        runBlocking { execute { getApi().addAddressData(mapOf("handleType" to "3", "dataList" to "[]", "handleData" to "")) } }
    }

    @After
    fun down() = StandInServer.stop()

    /**
     * The cast to Result.Success fails the test with a ClassCastException if the request did not
     * succeed.
     */
    private fun held() = runBlocking {
        (execute { getApi().getMyAddressList(emptyMap()) } as Result.Success).data.list.map { it.areaId }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()) = Robolectric.buildActivity(type, intent).setup().get()

    /** Lays [id]'s list out and returns the row views' texts of [textId]; [tap] taps the row showing that text. */
    private fun Activity.rows(id: Int, textId: Int = R.id.tv_name): List<String> {
        val list = findViewById<RecyclerView>(id)
        // The width is exactly 1080 px and the height is unspecified, so every row is laid out and
        // childCount covers the whole list, not just one screen's worth.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        // Texts come back in the order of the child views after layout.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId).text.toString() }
    }

    /**
     * Finds the row by its text. If no row shows that text, indexOf gives -1, getChildAt returns
     * null, and the click fails.
     */
    private fun Activity.tap(id: Int, text: String, textId: Int = R.id.tv_name) {
        val list = findViewById<RecyclerView>(id)
        list.getChildAt(rows(id, textId).indexOf(text)).performClick()
        // settle lets the work started by the tap run before the caller looks at the results.
        settle()
    }

    /**
     * Polls up to 100 times, advancing the main looper 100 ms whenever nothing has been started
     * yet, so a screen started after a network reply is still caught within 10 s of looper time.
     * Once a start is queued, the remaining rounds do nothing, and the intent is then taken off
     * the queue.
     */
    private fun Activity.next(): Intent {
        repeat(100) {
            if (shadowOf(this).peekNextStartedActivity() == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun aCityFoundByNameIsAddedAndRefusedTheSecondTime() {
        val add = open(AddCityActivity::class.java)
        // settle waits until the search list shows exactly one result.
        add.type(R.id.etPlace, "杭州")
        settle { add.rows(R.id.recyclerPlaceSearch) == listOf("杭州市") }
        add.tap(R.id.recyclerPlaceSearch, "杭州市")
        // Picking a search result goes straight back to MainActivity and saves 330100 on the
        // server.
        assertEquals(MainActivity::class.java.name, add.next().component!!.className)
        assertEquals(listOf(330100), held())

        // EditCity's add button passes the saved list along
        val again = open(AddCityActivity::class.java, Intent().putExtra("listBean", ArrayList(AddressCache.getAddressList())))
        again.type(R.id.etPlace, "杭州")
        settle { again.rows(R.id.recyclerPlaceSearch) == listOf("杭州市") }
        again.tap(R.id.recyclerPlaceSearch, "杭州市")
        // With 杭州 already in the list passed in, the tap only shows a toast and the server list
        // stays the same.
        assertEquals("无法重复添加", toast())
        assertEquals(listOf(330100), held())
    }

    @Test
    fun aProvinceOpensItsCitiesThenDistrictsAndADistrictIsAdded() {
        val add = open(AddCityActivity::class.java)
        // The province list loads before it can be tapped, so settle waits for 广东省 to appear.
        settle { add.rows(R.id.recyclerPlace).contains("广东省") }
        add.tap(R.id.recyclerPlace, "广东省")
        // Each level is a new SecondaryCityActivity built from the intent the previous screen
        // started.
        val province = open(SecondaryCityActivity::class.java, add.next())
        assertEquals("广东省", province.findViewById<TextView>(R.id.tvName).text.toString())
        // This level must list exactly these three cities, in this order.
        settle { province.rows(R.id.rvPlace) == listOf("广州市", "深圳市", "珠海市") }
        province.tap(R.id.rvPlace, "深圳市")
        val city = open(SecondaryCityActivity::class.java, province.next())
        settle { city.rows(R.id.rvPlace).contains("南山区") }
        city.tap(R.id.rvPlace, "南山区")
        assertEquals(MainActivity::class.java.name, city.next().component!!.className)
        // A district added this way also becomes the current area in AddressCache.
        assertEquals(440305, AddressCache.getCurrentAreaId())
        assertEquals(listOf(440305), held())
    }

    @Test
    fun manageListsTheSavedCitiesDeletesInEditModeAndATapShowsThatCity() {
        // Each city is saved both locally in AddressCache and on the server, using handleType 1
        // with the area id in handleData, so the screen and held agree from the start.
        for ((id, name) in listOf(110100 to "北京市", 310100 to "上海市")) {
            AddressCache.saveAddress(MyAddressBean.RequestAddressBean().apply { areaId = id; areaName = name; areaLevel = 2; lon = "116.4"; lat = "39.9" })
            runBlocking { execute { getApi().addAddressData(mapOf("handleType" to "1", "dataList" to "[]", "handleData" to "[{\"areaId\":$id}]")) } }
        }
        val edit = open(EditCityActivity::class.java)
        // the header row first: no located city yet
        settle { edit.rows(R.id.recyclerView, R.id.tv_city) == listOf("立即定位", "北京市", "上海市") }

        // tvRight toggles edit mode; its text changing to 完成 shows that edit mode is on.
        edit.findViewById<View>(R.id.tvRight).performClick()
        settle()
        assertEquals("完成", edit.findViewById<TextView>(R.id.tvRight).text.toString())
        val list = edit.findViewById<RecyclerView>(R.id.recyclerView)
        // Child 1 is the first saved city, because the header row is child 0.
        list.getChildAt(1).findViewById<View>(R.id.iv_del_city).performClick()
        // Waits until both the list and the server have dropped 北京市.
        settle { edit.rows(R.id.recyclerView, R.id.tv_city) == listOf("立即定位", "上海市") && held() == listOf(310100) }
        assertEquals(listOf(310100), held())
        // Edit mode is switched off again before the tap below.
        edit.findViewById<View>(R.id.tvRight).performClick()
        settle()

        edit.tap(R.id.recyclerView, "上海市", R.id.tv_city)
        // Tapping a saved city makes it the current area and closes the manage screen.
        assertEquals(310100, AddressCache.getCurrentAreaId())
        assertTrue(edit.isFinishing)
    }
}
