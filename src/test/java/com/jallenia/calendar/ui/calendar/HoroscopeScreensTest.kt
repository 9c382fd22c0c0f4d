package com.jallenia.calendar.ui.calendar

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.csxx.flowcalendar.R
import com.jallenia.calendar.ui.calendar.activity.ClockInActivity
import com.jallenia.calendar.ui.calendar.activity.ConstellationMatchingActivity
import com.jallenia.calendar.ui.calendar.activity.ConstellationPairingActivity
import com.jallenia.calendar.ui.calendar.activity.TodayInHistoryActivity
import java.time.Duration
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

/** Clock-in, sign pairing and its result, today in history: each started with the intent the app sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HoroscopeScreensTest {

    @Before
    fun up() {
        com.jallenia.base.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())
        com.tencent.mmkv.MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication(), com.tencent.mmkv.MMKVLogLevel.LevelError)
        StandInServer.start()
    }

    @After
    fun down() = StandInServer.stop()

    private fun idle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun clockInClaimsAnOpenSlotElseCountsDownToTheNext() {
        val activity = Robolectric.buildActivity(ClockInActivity::class.java).setup().get()
        val button = activity.findViewById<TextView>(R.id.tv_button)
        idle { button.text.isNotEmpty() }
        if (!button.text.startsWith("距离")) {
            assertTrue(button.text == "打卡" || button.text == "补卡")
            activity.findViewById<android.view.View>(R.id.rl_button).performClick()
        }
        idle { button.text.startsWith("距离") }
        assertTrue(button.text.toString(), Regex("距离早[起睡]打卡 \\d\\d:\\d\\d:\\d\\d").matches(button.text))
        activity.finish()
    }

    @Test
    fun pairingListsSamplePairsAndOpensTheirResult() {
        val activity = Robolectric.buildActivity(ConstellationPairingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_pairing)
        assertEquals(12, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConstellationMatchingActivity::class.java.name, next.component!!.className)
        assertEquals("白羊座男", next.getStringExtra("BoyName"))
        assertEquals(6, next.getIntExtra("GirlConstellationIndex", -1))
    }

    @Test
    fun matchingShowsTheScoresOfThePair() {
        // 白羊座 and 狮子座 are both fire signs: the server scores 9 for love (shown as 90)
        val intent = Intent(RuntimeEnvironment.getApplication(), ConstellationMatchingActivity::class.java)
            .putExtra("BoyName", "甲").putExtra("GirlName", "乙")
            .putExtra("BoyConstellationIndex", 0).putExtra("GirlConstellationIndex", 4)
        val activity = Robolectric.buildActivity(ConstellationMatchingActivity::class.java, intent).setup().get()
        val model = androidx.lifecycle.ViewModelProvider(activity)[com.jallenia.calendar.ui.calendar.viewmodel.ConstellationMatchingViewModel::class.java]
        idle { model.result.value != null }
        assertEquals(90, model.result.value!!.loveProgress)
        assertEquals("狮子座", activity.findViewById<TextView>(R.id.tv_girl_constellation).text.toString())
        assertEquals(6, activity.findViewById<RecyclerView>(R.id.rv_result).adapter!!.itemCount)
    }

    @Test
    fun todayInHistoryListsTheChosenDayAndStepsToTheNext() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TodayInHistoryActivity::class.java)
            .putExtra("calendarSelectDate", "2024-10-01")
        val activity = Robolectric.buildActivity(TodayInHistoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<com.jallenia.base.data.bean.TodayInHistoryBean, *>
        idle { adapter.data.isNotEmpty() }
        assertTrue(adapter.data.any { it.title.contains("国庆") })
        adapter.setList(emptyList())
        activity.findViewById<android.view.View>(R.id.btn_next).performClick()
        idle { adapter.data.isNotEmpty() }
        assertTrue(adapter.data.none { it.title.contains("国庆") })
    }
}
