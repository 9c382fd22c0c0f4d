/*
 * Drives the calendar tab of MainActivity under Robolectric, with data from StandInServer. Each
 * test finds a card in the tab's RecyclerView by item type, waits for its data, scrolls it into
 * view, then taps it and checks the shown text or the activity it starts. up runs the app's
 * start-up, starts the server and stores has_show_agreement before the activity is built, and down
 * stops the server. The helpers share the fields that up sets: row locates cards, cells and cell
 * read the month grid, and started reads the next intent.
 */
package com.jallenia.calendar.ui.calendar

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.csxx.flowcalendar.R
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.startLikeTheApp
import com.necer.calendar.Miui10Calendar
import com.nlf.calendar.Lunar
import java.time.LocalDate
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import unnamed.LocalRepository
import unnamed.LunarCalendar
import unnamed.SignHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** The calendar tab as MainActivity hosts it: the month grid and each card, with data from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarFragmentTest {
    /**
     * Set in up before each test. list is the tab's recycler_view, which holds every card.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var list: RecyclerView

    @Before
    fun up() {
        startLikeTheApp()
        StandInServer.start()
        // Stored before buildActivity(...).setup() so the preference is already there while the
        // activity is created, started and resumed.
        CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = screen.get()
        list = activity.findViewById(R.id.recycler_view)
    }

    @After
    fun down() = StandInServer.stop()

    /**
     * With the default condition it runs all 300 rounds, at least 6 s of sleep, which lets a grid
     * settle after jumpDate.
     */
    private fun idle(until: () -> Boolean = { false }) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /** The card of this row type, scrolled into view once its data came. */
    private fun row(type: Int): View {
        val adapter = list.adapter as com.jallenia.calendar.ui.calendar.adapter.CalendarMultiAdapter
        // Waits until an item of the type is in the data. If none comes, indexOfFirst gives -1 and
        // the lookup below throws.
        idle { adapter.data.any { it.itemType == type } }
        val position = adapter.data.indexOfFirst { it.itemType == type }
        // A view holder exists only for a row that is laid out, so the card is scrolled to before
        // it is looked up.
        list.scrollToPosition(position)
        idle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * nextStartedActivity consumes the recorded intent, so each call yields the next start. With
     * nothing started, component access throws.
     */
    private fun started(): String = shadowOf(activity).nextStartedActivity.component!!.className

    /**
     * Treats each child of the Miui10Calendar as a week row and flattens its children into day
     * cells, in order.
     */
    private fun cells(calendar: Miui10Calendar): List<View> =
        (0 until calendar.childCount).flatMap { w -> (calendar.getChildAt(w) as ViewGroup).let { row -> (0 until row.childCount).map(row::getChildAt) } }

    private fun cell(calendar: Miui10Calendar, day: Int) =
        cells(calendar).first { it.alpha == 1f && text(it, R.id.tv_day) == "$day" }

    @Test
    fun monthGridShowsHolidaysAndADateTapUpdatesTheHeader() {
        val grid = row(0)
        val calendar = grid.findViewById<Miui10Calendar>(R.id.miui10Calendar)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The year's holidays came from the server: the rest days of 国庆节 carry the badge
        idle { CacheUtil.getSharedPreferences("holiday")?.isNotEmpty() == true }
        // Shows October of this year, whose first day must read 国庆节 with the work-status badge
        // visible.
        calendar.jumpDate("$year-10-01")
        idle()
        val nationalDay = cell(calendar, 1)
        assertEquals("国庆节", text(nationalDay, R.id.tv_lunar_day))
        assertEquals(View.VISIBLE, nationalDay.findViewById<View>(R.id.iv_work_status).visibility)
        // The mid-autumn date is lunar 8/15 of the current year, so the check follows the year it
        // runs in. The library's first festival name for that day is expected, or 中秋节 if it lists
        // none.
        val midAutumn = Lunar.fromYmd(year, 8, 15).solar
        calendar.jumpDate(midAutumn.toYmd())
        idle()
        assertEquals(midAutumn.festivals.firstOrNull() ?: "中秋节", text(cell(calendar, midAutumn.day), R.id.tv_lunar_day))

        // Selects day 20 of the mid-autumn month. The date header, almanac line and history card
        // must all follow it.
        cell(calendar, 20).performClick()
        idle { text(grid, R.id.tv_today_almanac_day).isNotEmpty() }
        // Only year, month and day are set, so the current time of day stays; the month is
        // zero-based, hence midAutumn.month - 1.
        val lunar = LunarCalendar.fromDate(Calendar.getInstance().apply { set(year, midAutumn.month - 1, 20) }.time)
        assertEquals("$year.${midAutumn.month}.20", activity.findViewById<TextView>(R.id.tv_date).text.toString())
        assertEquals(lunar.monthName() + "月" + lunar.dayName(), text(grid, R.id.tv_today_almanac_day))
        val week = lunar.weekInfo().calendar().get(Calendar.WEEK_OF_YEAR)
        // The line starts with the week of the year and weekday name, as in 第38周 周三 for week 38 on
        // a Wednesday, and ends with 宜忌.
        assertTrue(text(grid, R.id.tv_lunar_first).let { it.startsWith("第${week}周 周${lunar.weekdayName()}") && it.endsWith("宜忌") })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_back_today).visibility)
        // row(10) is looked up again on each try, since the card's view may be rebound. Its date
        // is a two-digit month plus 20日, for example 09月20日 for September.
        idle { text(row(10), R.id.tv_history_today_date) == "%02d月20日".format(midAutumn.month) }
    }

    @Test
    fun headerCountsTheWholeDaysToALaterAndAnEarlierDay() {
        val grid = row(0)
        val calendar = grid.findViewById<Miui10Calendar>(R.id.miui10Calendar)
        // Whole days from today: +3 must read " 3天后 " and -18 must read " 18天前 ", with the
        // surrounding spaces as part of the label.
        for ((offset, label) in listOf(3L to " 3天后 ", -18L to " 18天前 ")) {
            calendar.jumpDate(LocalDate.now().plusDays(offset).toString())
            idle { text(grid, R.id.tv_lunar_first).contains(label) }
            assertTrue(text(grid, R.id.tv_lunar_first).contains(label))
        }
    }

    @Test
    fun toolsGridShowsToolsAndMoreOpensMoreTools() {
        val card = row(3)
        assertEquals(4, card.findViewById<RecyclerView>(R.id.recycle_view).adapter!!.itemCount)
        card.findViewById<View>(R.id.tv_more).performClick()
        assertEquals("com.jallenia.calendar.ui.my.activity.MoreToolsActivity", started())
    }

    @Test
    fun constellationCardShowsTheDayAndOpensHoroscope() {
        val card = row(5)
        assertEquals(5, card.findViewById<ViewGroup>(R.id.ll_fortune_level).childCount)
        assertTrue(text(card, R.id.tv_lucky_color).endsWith("色"))
        // The date before the change; the wait below ends when the card shows a different one.
        val aries = text(card, R.id.tv_constellation_date)
        card.findViewById<View>(R.id.iv_change_constellations).performClick()
        idle()
        val signs = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Picks position 3 in the sign dialog, so the horoscope intent later carries
        // ConstellationIndex 3.
        signs.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // row(5) is fetched anew because the card may be bound to a new view after the change.
        idle { text(row(5), R.id.tv_constellation_date) != aries }
        row(5).findViewById<View>(R.id.cl_item).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.jallenia.calendar.ui.calendar.activity.HoroscopeActivity", intent.component!!.className)
        assertEquals(3, intent.getIntExtra("ConstellationIndex", -1))
    }

    @Test
    fun timeSlotCardShowsTheCurrentSlotAndOpensItsDetails() {
        val card = row(6)
        assertTrue(text(card, R.id.tv_time_avoid).endsWith("时"))
        assertTrue(text(card, R.id.tv_rush).startsWith("冲"))
        card.performClick()
        assertEquals("com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity", started())
    }

    @Test
    fun festivalCardListsTheNextFestivalsAndOpensTheirList() {
        val card = row(7)
        assertEquals(3, card.findViewById<RecyclerView>(R.id.festival_recyclerView).adapter!!.itemCount)
        card.performClick()
        assertEquals("com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity", started())
    }

    @Test
    fun trafficCardTakesACityAndOpensItsRules() {
        assertEquals("有车一族请关注限行信息", text(row(8), R.id.tv_title))
        row(8).findViewById<View>(R.id.tv_set_city).performClick()
        // The city list comes from the server, then the picker shows over the new user's packet dialog
        val submit = { ArrayList<View>().also { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) } }
        idle { submit().isNotEmpty() }
        // The picker is confirmed without being moved, and the title, preference and intent below
        // all expect 北京.
        submit().first().performClick()
        idle { text(row(8), R.id.tv_title) == "车辆限行尾号  北京" }
        assertEquals("北京", CacheUtil.getSharedPreferences("select_limit_city"))
        row(8).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.jallenia.calendar.ui.calendar.activity.RestrictionRulesActivity", intent.component!!.className)
        // The rules screen receives the whole TrafficRestrictionResult as a serializable extra,
        // keyed trafficRestriction_data.
        assertEquals("北京", (intent.getSerializableExtra("trafficRestriction_data") as TrafficRestrictionResult).city)
    }

    @Test
    fun lotCardShowsADrawAndOpensItsDetailsAndTheLotScreen() {
        val card = row(9)
        // The draw text must be non-empty inside 【 and 】.
        assertTrue(text(card, R.id.tv_7).matches(Regex("【.+】")))
        card.findViewById<View>(R.id.iv_1).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals("com.jallenia.calendar.ui.calendar.activity.SmartLotDetailsActivity", details.component!!.className)
        // A positive DBInsertId shows that details open on a record that has a database id.
        assertTrue(details.getLongExtra("DBInsertId", -1) > 0)
        card.findViewById<View>(R.id.tv_change_lot).performClick()
        assertEquals("com.jallenia.calendar.ui.calendar.activity.SmartLotActivity", started())
        // 第48签 then 第99签 drawn there: back on the tab the card shows the newest draw
        val drawn = listOf(48, 99).map { runBlocking { LocalRepository.insertSmartLotRecord(it, SignHelper.querySignsById(it).single()) } }
        // The pause and resume cycle is what the card waits on before tv_6 shows the newer draw.
        screen.pause().resume()
        val newest = runBlocking { SignHelper.querySignsById(99) }.single().biaoti.toString()
        idle { text(row(9), R.id.tv_6) == newest }
        row(9).findViewById<View>(R.id.iv_1).performClick()
        assertEquals(drawn.last(), shadowOf(activity).nextStartedActivity.getLongExtra("DBInsertId", -1))
    }

    @Test
    fun historyCardShowsTodaysEventsAndOpensTheirList() {
        val card = row(10)
        val today = Calendar.getInstance()
        // Today's month and day, each two digits, for example 03月05日 for 5 March.
        assertEquals("%02d月%02d日".format(today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)), text(card, R.id.tv_history_today_date))
        assertTrue(text(card, R.id.tv_history_today_data2).contains("年 农历"))
        card.findViewById<View>(R.id.tv_more).performClick()
        assertEquals("com.jallenia.calendar.ui.calendar.activity.TodayInHistoryActivity", started())
    }

    @Test
    fun newUserGetsTheSignInPacketThatOpensTheRedPacketScreen() {
        // Looks up the dialog tagged newUser on each call, because sign-in replaces the first
        // dialog with a second.
        val offer = { activity.supportFragmentManager.findFragmentByTag("newUser") as? androidx.fragment.app.DialogFragment }
        idle { offer() != null }
        val first = offer()!!
        first.requireView().findViewById<View>(com.jallenia.sign_utils.R.id.but_sign_new_user).performClick()
        // Waits for a different instance whose view exists, so the tap below reaches the second
        // dialog.
        idle { offer().let { it != null && it !== first && it.view != null } }
        offer()!!.requireView().findViewById<View>(com.jallenia.sign_utils.R.id.but_dialog_sign_val_packet).performClick()
        assertEquals("com.jallenia.sign_utils.activity.RedPacketActivity", started())
    }

    @Test
    fun menuOpensClockIn() {
        activity.findViewById<View>(R.id.iv_more).performClick()
        // The menu opened by iv_more is read as the application's latest popup window.
        val menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        menu.contentView.findViewById<View>(R.id.ll_pop_item_lock).performClick()
        assertEquals("com.jallenia.calendar.ui.calendar.activity.ClockInActivity", started())
    }
}
