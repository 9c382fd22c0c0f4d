/*
 * Starts each horoscope-area screen directly under Robolectric, with intents shaped like the
 * app's, and checks what it shows and which activity it opens next. up runs the app's start-up and
 * starts StandInServer for the network data, and down stops it. One test stops the server early to
 * see the failure toast. idle moves the main looper clock 20 ms per round, up to 300 rounds, and
 * texts collects every TextView's text in a view tree.
 */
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
import com.jallenia.calendar.ui.calendar.activity.HoroscopeActivity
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
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.jallenia.calendar.ui.my.startLikeTheApp
import com.jallenia.calendar.ui.my.tapInDialog
import com.jallenia.calendar.ui.my.toast
import com.jallenia.calendar.ui.my.withText
import org.robolectric.shadows.ShadowDialog

/** Horoscope, clock-in, sign pairing and its result, today in history: each started with the intent the app sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HoroscopeScreensTest {

    @Before
    fun up() {
        startLikeTheApp()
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
    fun clockInClaimsTheOpenPeriodThenCountsDownToTheNext() {
        val activity = Robolectric.buildActivity(ClockInActivity::class.java).setup().get()
        val button = activity.findViewById<TextView>(R.id.tv_button)
        val period = activity.findViewById<TextView>(R.id.tv_time)
        idle { period.text.isNotEmpty() }
        // The period must read 早起 or 早睡, then 打卡 or 补卡, then a whole-hour range with two-digit
        // hours.
        assertTrue(period.text.toString(), Regex("早[起睡][打补]卡 \\d\\d:00-\\d\\d:00").matches(period.text))
        assertTrue(button.text == "打卡" || button.text == "补卡")
        activity.findViewById<android.view.View>(R.id.rl_button).performClick()
        // After the claim, the button turns into a countdown to the next period in hh:mm:ss.
        idle { button.text.startsWith("距离") }
        assertTrue(button.text.toString(), Regex("距离早[起睡]打卡 \\d\\d:\\d\\d:\\d\\d").matches(button.text))
        activity.finish()
    }

    @Test
    fun pairingListsSamplePairsAndOpensTheirResult() {
        val activity = Robolectric.buildActivity(ConstellationPairingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_pairing)
        assertEquals(12, list.adapter!!.itemCount)
        // Laying out by hand at 4000 px high binds the rows, so the first row's holder exists to
        // be tapped.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConstellationMatchingActivity::class.java.name, next.component!!.className)
        assertEquals("白羊座男", next.getStringExtra("BoyName"))
        // The first sample pair is 白羊座男 with girl sign index 6.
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
        // A score of 9 is shown as 90, since loveProgress is ten times the server's figure.
        assertEquals(90, model.result.value!!.loveProgress)
        assertEquals("狮子座", activity.findViewById<TextView>(R.id.tv_girl_constellation).text.toString())
        // The result list holds six rows.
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
        // Emptying the adapter makes the wait below see only the data loaded for the next day, not
        // the 国庆 list still showing.
        adapter.setList(emptyList())
        activity.findViewById<android.view.View>(R.id.btn_next).performClick()
        idle { adapter.data.isNotEmpty() }
        assertTrue(adapter.data.none { it.title.contains("国庆") })
    }

    /**
     * Collects TextView texts depth-first in child order. A view that is neither a TextView nor a
     * ViewGroup adds nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun horoscopeShowsEachPeriodAndTheSignPickedInTheDialog() {
        // the horoscope card of the calendar tab opens the screen with its sign (4 = 狮子座)
        val intent = Intent(RuntimeEnvironment.getApplication(), HoroscopeActivity::class.java).putExtra("ConstellationIndex", 4)
        val activity = Robolectric.buildActivity(HoroscopeActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        idle { root.texts().any { it.startsWith("狮子座") } }
        assertTrue(root.texts().containsAll(listOf("健康指数", "星运解读", "数据来源：紫薇黄历网")))
        val tabs = activity.findViewById<RecyclerView>(R.id.rv_tab)
        // Tab 3 shows 本月优势, while the title keeps the sign from the intent.
        tabs.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle { root.withText("本月优势") != null }
        assertTrue(root.texts().any { it.startsWith("狮子座") })
        activity.findViewById<View>(R.id.iv_constellation).performClick()
        val signs = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        idle { signs.findViewHolderForAdapterPosition(0) != null }
        // Choosing sign 0 changes the title to 白羊座 but keeps the open tab, so 本月优势 must remain.
        signs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle { root.texts().any { it.startsWith("白羊座") } }
        assertTrue(root.withText("本月优势") != null)
        // Tab 4 shows 幸运月份 and a line starting with 今年.
        tabs.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        idle { root.withText("幸运月份") != null }
        assertTrue(root.texts().any { it.startsWith("今年") })
    }

    @Test
    fun horoscopeWithTheServerDownSaysSoAndStays() {
        // The server is stopped before the screen starts, so its request cannot reach it. The
        // screen must show the 数据解析失败 toast and must not finish.
        StandInServer.stop()
        val intent = Intent(RuntimeEnvironment.getApplication(), HoroscopeActivity::class.java).putExtra("ConstellationIndex", 4)
        val activity = Robolectric.buildActivity(HoroscopeActivity::class.java, intent).setup().get()
        idle { toast() != null }
        assertEquals("数据解析失败", toast())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun pairingSendsTheTypedNamesAndTheWheelsSignsAndOpensTheGallery() {
        val activity = Robolectric.buildActivity(ConstellationPairingActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.et_boy_name).text = "甲"
        activity.findViewById<TextView>(R.id.et_girl_name).text = "乙"
        // both wheels open at 天秤座 (6); the left one is dragged up until it shows the next sign, 天蝎座 (7)
        val wheel = activity.findViewById<com.contrarywind.view.WheelView>(R.id.wv_left)
        // Every event has down time and event time 0 and x at 10. Only y changes, one pixel per
        // move.
        fun touch(action: Int, y: Float) = wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        var y = 300f
        touch(MotionEvent.ACTION_DOWN, y)
        // Moves up one pixel per event until the wheel leaves item 6, and stops at y = 0 if it
        // never does.
        while (wheel.currentItem == 6 && y > 0) touch(MotionEvent.ACTION_MOVE, --y)
        touch(MotionEvent.ACTION_UP, y)
        activity.findViewById<View>(R.id.tv_start_match).performClick()
        val match = shadowOf(activity).nextStartedActivity
        assertEquals(listOf("甲", "乙"), listOf(match.getStringExtra("BoyName"), match.getStringExtra("GirlName")))
        // The left wheel sets the girl's sign, so the dragged wheel gives 7 while the boy's stays
        // at the opening 6.
        assertEquals(listOf(6, 7), listOf(match.getIntExtra("BoyConstellationIndex", -1), match.getIntExtra("GirlConstellationIndex", -1)))
        // the gallery refuses taps closer than 600 ms to the last (the test's clock starts near 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.iv_girl_head).performClick()
        // The head image opens an activity from the com.luck.picture.lib package.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
    }

    @Test
    fun todayInHistoryStepsBackReturnsToTodayAndTakesTheDayPicked() {
        // the calendar tab's card opens the screen without extras: today
        val activity = Robolectric.buildActivity(TodayInHistoryActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as com.chad.library.adapter.base.BaseQuickAdapter<com.jallenia.base.data.bean.TodayInHistoryBean, *>
        val label = activity.findViewById<TextView>(R.id.tv_current)
        val backToToday = activity.findViewById<View>(R.id.iv_today)
        idle { adapter.data.isNotEmpty() }
        val today = label.text.toString()
        val todays = adapter.data.map { it.title }
        // Back-to-today is invisible while today is shown, and visible once another day is shown.
        assertEquals(View.INVISIBLE, backToToday.visibility)
        activity.findViewById<View>(R.id.btn_previous).performClick()
        // Waits until the titles differ from today's, which shows the previous day's list has
        // arrived.
        idle { adapter.data.map { it.title } != todays }
        assertTrue(label.text.toString() != today)
        assertEquals(View.VISIBLE, backToToday.visibility)
        backToToday.performClick()
        idle { adapter.data.map { it.title } == todays }
        assertEquals(today, label.text.toString())
        // the month-day picker opens on the day the screen started with; its 确定 shows that day
        activity.findViewById<View>(R.id.btn_next).performClick()
        // Steps a day ahead so that confirming the picker has a visible effect to wait for.
        idle { adapter.data.map { it.title } != todays }
        label.performClick()
        // Confirms the picker without a change, so it must bring back the start day's titles and
        // label.
        tapInDialog("确定")
        idle { adapter.data.map { it.title } == todays }
        assertEquals(today, label.text.toString())
    }
}
