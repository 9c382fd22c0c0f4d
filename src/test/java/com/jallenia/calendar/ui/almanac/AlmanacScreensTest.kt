/*
 * Drives the almanac activities through Robolectric with the extras the app puts on their intents.
 * What each screen shows is checked against values computed directly from the lunar calendar
 * library for the same day. Setup installs a non-member config, initializes Utils and starts
 * StandInServer, and teardown stops it. Data arrives asynchronously, so idle drains the main
 * looper repeatedly until a condition holds. rowTexts lays a RecyclerView out at a fixed size so
 * its view holders exist, then collects the text of every TextView in one row, in view-tree order.
 */
package com.jallenia.calendar.ui.almanac

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.csxx.flowcalendar.R
import com.jallenia.calendar.ui.almanac.activity.AlmanacActivity
import com.jallenia.calendar.ui.almanac.activity.NewCompassActivity
import com.jallenia.calendar.ui.almanac.activity.ShouldAvoidDetailsActivity
import com.jallenia.calendar.ui.almanac.activity.TabooActivity
import com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity
import com.jallenia.calendar.util.AlmanacTextFormatter
import com.nlf.calendar.Solar
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import server.StandInServer

/** The almanac screens, each started with the intent the app sends it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlmanacScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        // The config must be installed before any screen reads it.
        nonMemberApp()
        com.jallenia.base.util.Utils.init(context as android.app.Application)
        StandInServer.start()
    }

    private fun nonMemberApp() = com.jallenia.base.config.ProjectConfig.init(object : com.jallenia.base.config.Config {
        override fun isDevelop() = false
        override fun isShowDivination() = true
        override fun isNotMember() = true
        override fun isShowAd() = true
        override fun increaseInterstitialCount() {}
        override fun interstitialClose() {}
    })

    @After
    fun down() = StandInServer.stop()

    /**
     * Drains the main looper up to 300 times, 20 ms apart, and stops early once until returns
     * true. It returns quietly when the rounds run out, so with the default until it simply waits
     * all 300 rounds.
     */
    private fun idle(until: () -> Boolean = { false }) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * month is 1-based here while Calendar's is 0-based, hence month - 1; for example, month 2
     * becomes Calendar month 1. clear() first zeroes the time of day.
     */
    private fun day(year: Int, month: Int, day: Int) = Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.time

    private fun rowTexts(list: RecyclerView, position: Int): List<String> {
        // An exact 1080 px width and a tall AT_MOST height let many rows lay out, so
        // findViewHolderForAdapterPosition finds the requested one. A row outside the laid-out
        // area would give null and fail on !!.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val texts = mutableListOf<String>()
        // Walks depth-first, parent before children, so the texts follow view-tree order.
        fun walk(v: View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(row)
        return texts
    }

    @Test
    fun compassShowsTheChosenGodOfTheDayAndTurnsWithTheHeading() {
        val intent = Intent(context, NewCompassActivity::class.java)
            .putExtra("id", AlmanacTextFormatter.dateToDayIndex(day(2024, 2, 10)))
            .putExtra("Index", 2)
        // The activity is only created here so the two sensors can be added to the shadow
        // SensorManager before it is started and resumed.
        val controller = Robolectric.buildActivity(NewCompassActivity::class.java, intent).create()
        val sensors = controller.get().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
        val activity = controller.start().resume().visible().get()
        val direction = activity.findViewById<TextView>(R.id.tv_direction)
        val lunar = Solar.fromYmd(2024, 2, 10).lunar
        // With Index 2 the screen opens on 福神, whose text is set asynchronously.
        idle { direction.text.startsWith("福神") }
        assertEquals("福神方位：${lunar.dayPositionFuDesc}", direction.text.toString())

        // Tapping 财神 changes the direction text at once, with no idle needed.
        activity.findViewById<View>(R.id.tv_cai).performClick()
        assertEquals("财神方位：${lunar.dayPositionCaiDesc}", direction.text.toString())

        // Phone flat, pointing east: the dial turns to the heading.
        val listeners = shadowOf(sensors).listeners
        // The activity must have registered at least one sensor listener, or the events sent below
        // would reach nothing.
        assertFalse(listeners.isEmpty())
        fun send(type: Int, vararg values: Float) {
            val event = SensorEventBuilder.newBuilder(ShadowSensor.newInstance(type), values).build()
            listeners.forEach { it.onSensorChanged(event) }
        }
        // Each reading is delivered to every registered listener: the accelerometer first, then
        // the magnetic field.
        send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f)
        send(Sensor.TYPE_MAGNETIC_FIELD, -30f, 0f, -40f)
        idle()
        // The dial is only checked for having an animation, not for its angle.
        assertNotNull(activity.findViewById<View>(R.id.iv_compass).animation)
    }

    @Test
    fun termBrowserOpensAtItsKeyword() {
        val intent = Intent(context, AlmanacActivity::class.java)
            .putExtra("keywords", "胎神")
            .putExtra("timestamp", day(2024, 2, 10).time)
        val activity = Robolectric.buildActivity(AlmanacActivity::class.java, intent).setup().get()
        val content = activity.findViewById<RecyclerView>(R.id.rv_content)
        val index = activity.findViewById<RecyclerView>(R.id.rv_index)
        // Waits for the content rows, then runs one more full idle so the index list and the
        // scroll to the keyword settle.
        idle { (content.adapter?.itemCount ?: 0) > 0 }
        idle()
        // The index lists ten terms.
        assertEquals(10, index.adapter!!.itemCount)
        // Finds the index row whose first text is 胎神; the leading rowTexts(index, 0) call only
        // lays the list out.
        val position = rowTexts(index, 0).let { (0 until index.adapter!!.itemCount).first { rowTexts(index, it)[0] == "胎神" } }
        // Opening with a keyword scrolls the content so the matching section is the first visible
        // row, at the same position as its index entry.
        assertEquals(position, (content.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition())
        val section = rowTexts(content, position)
        // A section row shows the term, followed by that day's value from the library.
        assertEquals(listOf("胎神", Solar.fromYmd(2024, 2, 10).lunar.dayPositionTai), section)
    }

    @Test
    fun finderListsTheDaysThatSuitTheTappedActivity() {
        val taboo = Robolectric.buildActivity(TabooActivity::class.java).setup().get()
        val groups = taboo.findViewById<RecyclerView>(R.id.rv_first_list)
        idle()
        // Lays out the group list so that row 1, whose child list holds the tapped activities, has
        // a view holder.
        rowTexts(groups, 1)
        val hot = groups.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.ry_taboo_child_view)
        rowTexts(hot, 0)
        // Tapping that child list's first entry opens the details screen with key 结婚.
        hot.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sent = shadowOf(taboo).nextStartedActivity
        assertEquals(ShouldAvoidDetailsActivity::class.java.name, sent.component!!.className)
        assertEquals("结婚", sent.getStringExtra("key"))

        val details = Robolectric.buildActivity(ShouldAvoidDetailsActivity::class.java, sent).setup().get()
        val list = details.findViewById<RecyclerView>(R.id.rv_list)
        idle { (list.adapter?.itemCount ?: 0) > 0 }
        val count = list.adapter!!.itemCount
        assertEquals("共${count}天", details.findViewById<TextView>(R.id.tv_count).text.toString())
        // Each day shown is one whose 宜 holds 嫁娶 (the books' name of 结婚).
        val first = rowTexts(list, 0)
        // In the first row, text 0 holds year.month and text 1 holds the day.
        val (y, m) = first[0].split(".").map { it.toInt() }
        assertTrue(Solar.fromYmd(y, m, first[1].toInt()).lunar.dayYi.contains("嫁娶"))

        // The weekend checkbox filters the list, and the wait ends as soon as the count changes.
        details.findViewById<View>(R.id.cb_weekend).performClick()
        idle { list.adapter!!.itemCount != count }
        // Some but not all days remain, and each remaining row's third text is 周六 or 周日.
        assertTrue(list.adapter!!.itemCount in 1 until count)
        (0 until list.adapter!!.itemCount).forEach { assertTrue(rowTexts(list, it)[2] in listOf("周六", "周日")) }
    }

    @Test
    fun timeSlotsOfTheGivenDay() {
        val intent = Intent(context, TimeAvoidDetailsActivity::class.java).putExtra("isCurr", false).putExtra("ymd", "2024-02-10")
        val activity = Robolectric.buildActivity(TimeAvoidDetailsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // A day is split into twelve slots.
        assertEquals(12, list.adapter!!.itemCount)
        // Position 6 is the 午 slot, 11:00-12:59, and the lunar value for 12:59 gives that slot's
        // 干, luck and 宜.
        val noon = Solar.fromYmdHms(2024, 2, 10, 12, 59, 0).lunar
        val row = rowTexts(list, 6)
        assertEquals("${noon.timeGan}午时", row[0])
        assertEquals("11:00-12:59", row[1])
        assertEquals(noon.timeTianShenLuck, row[2])
        // Texts 3 and 4 are not checked; text 5 is 宜 followed by the slot's items, separated by
        // spaces.
        assertEquals("宜 " + noon.timeYi.joinToString(" "), row[5])
    }
}
