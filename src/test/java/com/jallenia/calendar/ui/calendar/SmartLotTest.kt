/*
 * Drives the lot-drawing screens under Robolectric against the app's own local stores:
 * LocalRepository's record table and SignHelper's lot database. Before every test, up initialises
 * Utils and MMKV, then installs a ProjectConfig that reports a non-member with ads shown, so the
 * details screen starts out locked. The draw test checks that one shake adds one record matching
 * the verdict on screen. The details test inserts a record itself and unlocks it. The records test
 * inserts several records and follows the list into a details screen. Screens are built with
 * setup() and waited on with idle, which runs the main looper in slices until a condition holds.
 */
package com.jallenia.calendar.ui.calendar

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.jallenia.calendar.ui.calendar.activity.SmartLotActivity
import com.jallenia.calendar.ui.calendar.activity.SmartLotDetailsActivity
import com.jallenia.calendar.ui.calendar.activity.SmartLotRecordActivity
import com.jallenia.calendar.ui.calendar.adapter.SmartLotContentModel
import com.jallenia.calendar.ui.calendar.adapter.SmartLotRecordModel
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.LocalRepository
import unnamed.SignHelper

/** The Wong-Tai-Sin lots: a draw, its details (locked for non-members until a reward video), the records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmartLotTest {

    @Before
    fun up() {
        // Both initialisers take Robolectric's application object; because @Before runs them ahead
        // of every test, each test starts with them in place before any activity is built.
        com.jallenia.base.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())
        com.tencent.mmkv.MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication(), com.tencent.mmkv.MMKVLogLevel.LevelError)
        // Every test begins as a non-member, which is why the details screen shows its lock until
        // the unlock button is pressed.
        nonMember()
    }

    /**
     * isNotMember and isShowAd both return true and divination is shown; the two interstitial
     * callbacks are empty bodies.
     */
    private fun nonMember() = com.jallenia.base.config.ProjectConfig.init(object : com.jallenia.base.config.Config {
        override fun isDevelop() = false
        override fun isShowDivination() = true
        override fun isNotMember() = true
        override fun isShowAd() = true
        override fun increaseInterstitialCount() {}
        override fun interstitialClose() {}
    })

    /**
     * Polls for up to 200 rounds. Each round advances the main looper's clock by 50 ms, running
     * whatever has come due, then returns as soon as until holds. Otherwise the thread sleeps 20
     * ms so that work on other threads can post back. After about 10 s of looper time and 4 s of
     * real sleep it returns silently, leaving the next assertion to report the failure.
     */
    private fun idle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aDrawStoresOneRecordAndShowsItsVerdict() {
        // The count is taken before the draw because the table may already hold rows, so the test
        // checks the difference, not an absolute size.
        val before = runBlocking { LocalRepository.getSmartLotRecord() }.size
        val activity = Robolectric.buildActivity(SmartLotActivity::class.java).setup().get()
        val shake = activity.findViewById<View>(com.csxx.flowcalendar.R.id.btn_shake)
        val content = activity.findViewById<View>(com.csxx.flowcalendar.R.id.layout_result_content)
        shake.performClick()
        // The button must already be disabled right after the click, before the looper has run, so
        // a second tap cannot start another draw.
        assertTrue(!shake.isEnabled)
        // The result content becoming visible marks the end of the draw.
        idle { content.visibility == View.VISIBLE }
        val records = runBlocking { LocalRepository.getSmartLotRecord() }
        assertEquals(before + 1, records.size)
        // The newest record is the last one in getSmartLotRecord's list, so this is the draw just
        // made.
        val drawn = records.last()
        // tv_jixiong must show exactly the text stored in the record's smartLotQian.
        assertEquals(drawn.smartLotQian, activity.findViewById<android.widget.TextView>(com.csxx.flowcalendar.R.id.tv_jixiong).text.toString())
        // the record names the lot drawn: 【第N签】 of the lot database's row N
        val sign = runBlocking { SignHelper.querySignsById(drawn.smartLotId) }.single()
        // single() also requires the stored id to match exactly one row of the lot database.
        assertEquals(sign.jixiong, drawn.smartLotQian)
    }

    /**
     * Opens the details screen the way the records list does, passing the record's row id as the
     * long extra DBInsertId.
     */
    private fun details(id: Long) =
        Robolectric.buildActivity(SmartLotDetailsActivity::class.java, Intent().putExtra("DBInsertId", id)).setup().get()

    /**
     * Reads section titles from rv_content's adapter data rather than from laid-out rows, so the
     * list never has to be measured.
     */
    private fun titles(activity: SmartLotDetailsActivity): List<String> {
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.csxx.flowcalendar.R.id.rv_content)
        @Suppress("UNCHECKED_CAST")
        return (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<SmartLotContentModel, *>).data.map { it.title }
    }

    @Test
    fun detailsStayLockedUntilTheRewardVideoThenStayUnlocked() {
        // Lot 23 is fetched and stored directly, which gives a fresh record without going through
        // the draw screen.
        val sign = runBlocking { SignHelper.querySignsById(23) }.single()
        val id = runBlocking { LocalRepository.insertSmartLotRecord(23, sign) }
        val locked = details(id)
        val lock = locked.findViewById<View>(com.csxx.flowcalendar.R.id.iv_lock)
        idle { titles(locked).isNotEmpty() }
        // While locked, only the three free sections are listed and the lock icon stays visible.
        assertEquals(View.VISIBLE, lock.visibility)
        assertEquals(listOf("签题", "签诗", "解签诗"), titles(locked))
        // tv_date must show today's Gregorian date followed by the lunar month and day from the
        // lunar library. For example, a solar 2024-10-09 gives 2024年10月9日 农历九月初七.
        val today = LocalDate.now()
        val lunar = com.nlf.calendar.Solar.fromYmd(today.year, today.monthValue, today.dayOfMonth).lunar
        assertEquals("${today.year}年${today.monthValue}月${today.dayOfMonth}日 农历${lunar.monthInChinese}月${lunar.dayInChinese}",
            locked.findViewById<android.widget.TextView>(com.csxx.flowcalendar.R.id.tv_date).text.toString())

        // After unlock is pressed as a non-member, the lock must hide, the extra sections must
        // appear and the record must be saved with isAdStatus true.
        locked.findViewById<View>(com.csxx.flowcalendar.R.id.btn_unlock).performClick()
        idle { lock.visibility == View.GONE }
        assertTrue(titles(locked).containsAll(listOf("仙机", "签题典故")))
        // queryItem reads the record back by its id; the !! fails the test if the row is missing.
        assertTrue(runBlocking { LocalRepository.queryItem(id) }!!.isAdStatus)

        // reopened, the draw unlocks at once: its record keeps the watched video
        val again = details(id)
        again.findViewById<View>(com.csxx.flowcalendar.R.id.btn_unlock).performClick()
        idle { again.findViewById<View>(com.csxx.flowcalendar.R.id.iv_lock).visibility == View.GONE }
        assertTrue(titles(again).contains("仙机"))
    }

    @Test
    fun theRecordsListTheStoredDrawsRefreshAndOpenTheirDetails() {
        // Stores lots 1 to 3 in that order and keeps the row ids returned for each.
        val ids = (1..3).map { n ->
            runBlocking { LocalRepository.insertSmartLotRecord(n, SignHelper.querySignsById(n).single()) }
        }
        val activity = Robolectric.buildActivity(SmartLotRecordActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.csxx.flowcalendar.R.id.rv_record)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<SmartLotRecordModel, *>
        // Waits for at least three rows, because earlier rows in the table can come before them.
        idle { adapter.data.size >= 3 }
        // the app's database outlives one test: the three draws are the last rows, in the order stored
        assertEquals(ids, adapter.data.takeLast(3).map { it.dbInsertId })
        // index is each lot number's display label, 【第N签】 with N in Chinese numerals.
        assertEquals(listOf("【第一签】", "【第二签】", "【第三签】"), adapter.data.takeLast(3).map { it.index })

        // a draw stored while the list is open shows after a pull to refresh; a tap opens its details
        val drawn = runBlocking { LocalRepository.insertSmartLotRecord(4, SignHelper.querySignsById(4).single()) }
        // autoRefresh starts the pull-to-refresh from code; the list is then expected to end with
        // the fourth draw.
        activity.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(com.csxx.flowcalendar.R.id.refresh_layout).autoRefresh()
        idle { adapter.data.last().dbInsertId == drawn }
        // Scrolling, measuring and laying out the list gives the last row a view holder to click;
        // without a layout pass, findViewHolderForAdapterPosition would have nothing to return.
        list.scrollToPosition(adapter.data.size - 1)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(adapter.data.size - 1)!!.itemView.performClick()
        // nextStartedActivity is the intent the row click started. It must target the details
        // screen and carry the new row id as DBInsertId.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SmartLotDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(drawn, next.getLongExtra("DBInsertId", -1))
    }
}
