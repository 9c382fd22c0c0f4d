/*
 * Hosts AlmanacFragment in a bare activity, moves it one day forward and checks each row against
 * the lunar library's own values for that day. It then clicks each entry and reads the intent it
 * starts. One intent is replayed into the almanac browser to check its scrolled list. The fragment
 * loads asynchronously, so every read waits through idle(), which polls the main looper. The
 * project config and Utils are set up before the fragment is added.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.csxx.flowcalendar.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.almanac.activity.AlmanacActivity
import com.jallenia.calendar.ui.almanac.activity.NewCompassActivity
import com.jallenia.calendar.ui.almanac.activity.TabooActivity
import com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity
import com.jallenia.calendar.ui.my.texts
import com.jallenia.calendar.util.AlmanacTextFormatter
import com.nlf.calendar.Solar
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The almanac tab, in a screen of the app's base (its tab host MainActivity is not in the build yet). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlmanacFragmentTest {
    /**
     * Gives the fragment an activity to live in: it borrows an existing screen's layout, and its
     * init hooks do nothing.
     */
    class Host : BaseSplashActivity<BaseViewModel<*>, ActivityTimeAvoidDetailsBinding>() {
        override fun getLayoutId() = R.layout.activity_time_avoid_details
        override fun initView() {}
        override fun initDataObserver() {}
    }

    /**
     * Sets a config with ads shown and the user not a member; the test calls it before any screen
     * is built.
     */
    private fun nonMemberApp() = com.jallenia.base.config.ProjectConfig.init(object : com.jallenia.base.config.Config {
        override fun isDevelop() = false
        override fun isShowDivination() = true
        override fun isNotMember() = true
        override fun isShowAd() = true
        override fun increaseInterstitialCount() {}
        override fun interstitialClose() {}
    })

    /**
     * Idles the main looper up to 300 times, 20 ms apart (about six seconds), and returns as soon
     * as until holds. It never fails on a timeout, so the assertion that follows is what reports a
     * wait that ran out; with the default until it always runs all 300 rounds.
     */
    private fun idle(until: () -> Boolean = { false }) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheDayMovesOnAndOpensEachScreenForTheShownDay() {
        nonMemberApp()
        com.jallenia.base.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // commitNow attaches the fragment at once, so its views can be looked up on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AlmanacFragment.newInstance()).commitNow()
        val date = host.findViewById<TextView>(R.id.tv_date)
        val today = Calendar.getInstance()
        idle { date.text.isNotEmpty() && host.findViewById<TextView>(R.id.tv_lunar_month).text.isNotEmpty() }
        // The header shows the day as, for example, 2024年03月05日.
        assertEquals(SimpleDateFormat("yyyy年MM月dd日").format(today.time), date.text.toString())

        // Moves the shown day one day forward, to tomorrow.
        host.findViewById<View>(R.id.btn_next).performClick()
        val tomorrow = (today.clone() as Calendar).apply { add(Calendar.DATE, 1) }
        idle { date.text.toString() == SimpleDateFormat("yyyy年MM月dd日").format(tomorrow.time) }
        val lunar = Solar.fromCalendar(tomorrow).lunar
        // The lunar month text is the month in Chinese, 月, then the day in Chinese.
        idle { host.findViewById<TextView>(R.id.tv_lunar_month).text.toString() == "${lunar.monthInChinese}月${lunar.dayInChinese}" }
        // The back-to-today button is visible once the shown day is no longer today.
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.tv_back_today).visibility)
        // Each row of the almanac shows the value its label names.
        fun row(label: String): List<String> {
            val found = ArrayList<View>()
            // findViewsWithText also matches labels that only contain the text, so the next line
            // keeps the view whose text equals the label exactly, takes its parent's texts and
            // drops the first, which is the label.
            host.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
            return (found.first { (it as TextView).text.toString() == label }.parent as View).texts().drop(1)
        }
        assertEquals(listOf(lunar.dayTianShen), row("值神"))
        assertEquals(listOf(lunar.zhiXing), row("建除"))
        assertEquals(listOf(lunar.dayPositionTai), row("胎神"))
        // The 星宿 row holds four texts in this order: its luck, the palace with 方 and its guardian,
        // the mansion with its element and animal, then the element with 日.
        assertEquals(listOf(lunar.xiuLuck, lunar.gong + "方" + lunar.shou, lunar.xiu + lunar.zheng + lunar.animal, lunar.zheng + "日"), row("星宿"))

        host.findViewById<View>(R.id.iv_xiu).performClick()
        // nextStartedActivity takes the intent off the queue, so each later call reads the next
        // screen started.
        val browser = shadowOf(host).nextStartedActivity
        assertEquals(AlmanacActivity::class.java.name, browser.component!!.className)
        assertEquals("星宿", browser.getStringExtra("keywords"))
        // Only the day of the timestamp is compared, not its time.
        assertEquals(SimpleDateFormat("yyyyMMdd").format(tomorrow.time), SimpleDateFormat("yyyyMMdd").format(browser.getLongExtra("timestamp", 0)))

        host.findViewById<View>(R.id.btn_compass2).performClick()
        val compass = shadowOf(host).nextStartedActivity
        assertEquals(NewCompassActivity::class.java.name, compass.component!!.className)
        // The compass gets the shown day's index and opens on tab 2.
        assertEquals(AlmanacTextFormatter.dateToDayIndex(tomorrow.time), compass.getIntExtra("id", 0))
        assertEquals(2, compass.getIntExtra("Index", -1))

        // The browser opened on 值神, scrolled back up to 冲煞, shows the clash there, not 彭祖百忌's lines.
        host.findViewById<View>(R.id.iv_ji).performClick()
        // Clicking iv_ji opens the browser on the 值神 entry.
        val onZhiShen = shadowOf(host).nextStartedActivity
        assertEquals("值神", onZhiShen.getStringExtra("keywords"))
        // Builds a real AlmanacActivity from that intent to see where the browser lands.
        val terms = Robolectric.buildActivity(AlmanacActivity::class.java, onZhiShen).setup().get()
        val content = terms.findViewById<RecyclerView>(R.id.rv_content)
        idle { (content.adapter?.itemCount ?: 0) > 0 }
        // The list has to settle with item 3 first visible before the test scrolls it back to item
        // 2.
        idle { (content.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 3 }
        content.scrollToPosition(2)
        // The clash reads as the animal, then the day's gan and branch in brackets.
        val chong = "${lunar.dayChongShengXiao}(${lunar.dayChongGan}${lunar.dayChong})"
        assertEquals(listOf("冲煞", "冲$chong 煞${lunar.daySha}", "冲", chong, "煞", lunar.daySha),
            content.texts(2))

        host.findViewById<View>(R.id.tv_time_avoid_detail).performClick()
        val slots = shadowOf(host).nextStartedActivity
        assertEquals(TimeAvoidDetailsActivity::class.java.name, slots.component!!.className)
        // The slot screen gets the day with dashes, and isCurr false because the shown day is
        // tomorrow; the default of true shows that false comes from the intent.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(tomorrow.time), slots.getStringExtra("ymd"))
        assertEquals(false, slots.getBooleanExtra("isCurr", true))

        host.findViewById<View>(R.id.tv_today).performClick()
        // The today entry opens the taboo screen.
        assertEquals(TabooActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
