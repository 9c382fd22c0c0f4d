/*
 * Drives the dream dictionary's four activities against StandInServer, checking lists and
 * navigation extras. The counts and words must match the data that server returns. Each test
 * starts from a non-member config. idle drains the main looper until a condition holds and fails
 * the test after about six seconds. The detail test also covers the per-day unlock, stored under a
 * key built from the user id, dream id and current date, so the same dream reopens unlocked while
 * another stays locked.
 */
package com.jallenia.calendar.ui.almanac

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.csxx.flowcalendar.R
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.ui.almanac.activity.JiemengActivity
import com.jallenia.calendar.ui.almanac.activity.JiemengDetailActivity
import com.jallenia.calendar.ui.almanac.activity.JiemengGroupActivity
import com.jallenia.calendar.ui.almanac.activity.JiemengSearchActivity
import com.jallenia.calendar.ui.my.texts
import com.jallenia.calendar.util.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** The dream dictionary: home, a group, search and a dream's detail, each started with the intent the app sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JiemengTest {
    @Before
    fun up() {
        com.jallenia.base.config.ProjectConfig.init(object : com.jallenia.base.config.Config {
            override fun isDevelop() = false
            override fun isShowDivination() = true
            override fun isNotMember() = true
            override fun isShowAd() = true
            override fun increaseInterstitialCount() {}
            override fun interstitialClose() {}
        })
        com.jallenia.base.util.Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start()
    }

    @After
    fun down() = StandInServer.stop()

    /**
     * Runs up to 300 rounds of draining the main looper with 20 ms sleeps and returns as soon as
     * until holds. Otherwise it throws, so a missing update fails the test instead of passing
     * silently.
     */
    private fun idle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun homeListsHotKeywordsAndGroupsThenOpensAGroup() {
        val activity = Robolectric.buildActivity(JiemengActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        // Waits for all 14 home rows; row 0 holds the hot keywords and the later rows hold groups
        // with their keywords.
        idle { list.adapter?.itemCount == 14 }
        assertTrue(list.texts(0).containsAll(listOf("热门解梦", "蛇", "掉牙")))
        assertTrue(list.texts(1).containsAll(listOf("建筑", "其他")))
        val people = list.texts(3)
        assertTrue(people.containsAll(listOf("人物", "母亲", "孩子", "老人")))
        // The more button in row 2 opens JiemengGroupActivity with group id 1 and name 建筑, the
        // same pair the group test starts with.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tv_more).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(JiemengGroupActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("jiemengGroupId", 0))
        assertEquals("建筑", next.getStringExtra("jiemengGroupName"))
    }

    @Test
    fun groupShowsTheSelectedClassKeywords() {
        val intent = Intent(RuntimeEnvironment.getApplication(), JiemengGroupActivity::class.java)
            .putExtra("jiemengGroupId", 1).putExtra("jiemengGroupName", "建筑")
        val activity = Robolectric.buildActivity(JiemengGroupActivity::class.java, intent).setup().get()
        // The title comes straight from the jiemengGroupName extra.
        assertEquals("建筑", activity.findViewById<TextView>(R.id.title_view).text.toString())
        val classes = activity.findViewById<RecyclerView>(R.id.class_recycler)
        val keywords = activity.findViewById<RecyclerView>(R.id.keyword_recycler)
        // The first class of group 1 has two keywords, with 房子 first.
        idle { keywords.adapter?.itemCount == 2 }
        assertEquals(listOf("房子"), keywords.texts(0))
        // Selecting class 1 reloads the keyword list with that class's single keyword.
        classes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle { keywords.adapter?.itemCount == 1 }
        assertEquals(listOf("桥"), keywords.texts(0))
    }

    @Test
    fun searchFollowsTheTextAndEmptyTextClears() {
        val activity = Robolectric.buildActivity(JiemengSearchActivity::class.java).setup().get()
        // The editable text field is the second child of the search_input container.
        val input = (activity.findViewById<android.view.ViewGroup>(R.id.search_input)).getChildAt(1) as TextView
        val results = activity.findViewById<RecyclerView>(R.id.result_recycler)
        // Setting the text starts the search with no submit step; 梦 matches four dreams.
        input.text = "梦"
        idle { results.adapter?.itemCount == 4 }
        assertEquals("孕妇梦见鱼", results.texts(0)[0])
        // Clearing the text empties the results instead of listing everything.
        input.text = ""
        idle { results.adapter?.itemCount == 0 }
    }

    @Test
    fun detailUnlocksPerUserDreamAndDay() {
        // Builds a fresh detail activity for a dream id, with the intent the app would send.
        fun open(id: Int) = Robolectric.buildActivity(JiemengDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), JiemengDetailActivity::class.java).putExtra("jiemengId", id)).setup().get()
        val activity = open(11)
        val teaser = activity.findViewById<TextView>(R.id.content_text)
        // Waits until both the teaser and dream 11's keyword, 蛇, have loaded.
        idle { teaser.text.isNotEmpty() && activity.findViewById<TextView>(R.id.keyword_text).text.toString() == "蛇" }
        // While locked, the teaser holds only the first 30 characters, a prefix of the full text.
        assertEquals(30, teaser.text.length)
        assertTrue(activity.findViewById<TextView>(R.id.full_text).text.startsWith(teaser.text))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.locked_view).visibility)

        // Unlock first asks for confirmation, and pressing the dialog's positive button carries it
        // out.
        activity.findViewById<View>(R.id.unlock_button).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle { activity.findViewById<View>(R.id.unlocked_view).visibility == View.VISIBLE }
        // The unlock is stored under a key that combines user, dream and day.
        val key = "jiemengLockStatus:${UserInfoManager.id}:11:${DateUtils.currentDate()}"
        assertTrue(CacheUtil.getSharedPreferencesBoolean(key, false))
        val alike = activity.findViewById<RecyclerView>(R.id.alike_recycler)
        // After unlocking, one similar dream is listed.
        idle { alike.adapter?.itemCount == 1 }

        // The same dream opens unlocked today; another stays locked.
        val again = open(11)
        // Reopening dream 11 reads the stored flag and shows the unlocked view.
        idle { again.findViewById<View>(R.id.unlocked_view).visibility == View.VISIBLE }
        val other = open(12)
        idle { other.findViewById<TextView>(R.id.keyword_text).text.toString() == "老虎" }
        // Dream 12 (老虎) has no flag for today, so it opens locked.
        assertEquals(View.VISIBLE, other.findViewById<View>(R.id.locked_view).visibility)
    }
}
