/*
 * Covers three screens under Robolectric. It checks FestivalSolarTermViewModel's solar-term grid
 * and countdowns for a fixed date, the three tabs of FestivalAndSolarTermActivity with the year's
 * public holidays from StandInServer, and RestrictionRulesActivity built from an intent extra. up
 * initialises Utils and MMKV with the Robolectric application before it starts the server, and
 * down stops the server after each test.
 */
package com.jallenia.calendar.ui.calendar

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.csxx.flowcalendar.R
import com.jallenia.base.data.bean.TrafficRestriction
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity
import com.jallenia.calendar.ui.calendar.activity.RestrictionRulesActivity
import com.jallenia.calendar.ui.calendar.viewmodel.FestivalSolarTermViewModel
import java.time.Duration
import java.time.LocalDate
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
import com.jallenia.calendar.ui.my.withText

/** Festivals, solar terms and public holidays; the driving restriction rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FestivalAndRulesTest {

    @Before
    fun up() {
        com.jallenia.base.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())
        com.tencent.mmkv.MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication(), com.tencent.mmkv.MMKVLogLevel.LevelError)
        StandInServer.start()
    }

    @After
    fun down() = StandInServer.stop()

    /**
     * idleFor moves the looper clock 20 ms per round, so delayed posts run too. It tries up to 200
     * rounds and returns once the condition holds.
     */
    private fun idle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theSolarTermOfTheDayIsTheLatestBegun() {
        val model = FestivalSolarTermViewModel()
        // 2024-02-10 falls after 立春 (02月04日) and before 雨水. So exactly one of the 24 terms is
        // selected: the latest one already begun.
        model.loadSolarTerms(LocalDate.of(2024, 2, 10))
        val grid = model.solarTermList.value!!
        assertEquals(24, grid.size)
        assertEquals(listOf("立春"), grid.filter { it.isSelect }.map { it.solarTerm })
        assertEquals("02月04日", grid.single { it.isSelect }.date)
        val rows = model.getSolarTermList().value!!.single().list
        // The countdown runs from the loaded date: 雨水 is nine days after the 10th, so it reads
        // 还有9天.
        assertEquals("还有9天", rows.single { it.name == "雨水" }.content.toString())
    }

    @Test
    fun theActivityShowsTheTermsAndTheYearsHolidays() {
        val activity = Robolectric.buildActivity(FestivalAndSolarTermActivity::class.java).setup().get()
        val root = activity.window.decorView
        val tab = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        idle { root.withText("立春") != null } // the first tab's grid of the terms
        val grid = activity.supportFragmentManager.fragments.filterIsInstance<unnamed.FestivalSolarTermFragment>().single()
        // The first tab is labelled 二十四节气, and the grid fragment's adapter must hold all 24 terms.
        assertEquals("二十四节气" to 24, tab(R.id.tv_tab_festival) to grid.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        activity.findViewById<TextView>(R.id.tv_tab_solar_term).performClick()
        idle { root.withText("${LocalDate.now().year}年") != null } // the second tab's dated list of the year
        assertEquals("节气日期", tab(R.id.tv_tab_solar_term))
        activity.findViewById<TextView>(R.id.tv_tab_vacation).performClick()
        assertEquals("公众假期", tab(R.id.tv_tab_vacation))
        val vacations = activity.findViewById<RecyclerView>(R.id.rv_vacation).adapter!!
        idle { vacations.itemCount > 0 }
        // A single item for the year, whose list must include both 春节 and 国庆节.
        assertEquals(1, vacations.itemCount)
        @Suppress("UNCHECKED_CAST")
        val year = (vacations as com.chad.library.adapter.base.BaseQuickAdapter<com.jallenia.calendar.ui.calendar.adapter.PublicVacationModel, *>).data[0]
        assertTrue(year.list.map { it.name }.containsAll(listOf("春节", "国庆节")))
    }

    @Test
    fun restrictionRulesListTheCitysDays() {
        val data = TrafficRestrictionResult().apply {
            city = "北京"
            // Plates 1 and 6 must render as 1和6. The second day has no plates and only makes up
            // the second of the two rows.
            limits = listOf(TrafficRestriction().apply { date = "今天"; plates = listOf(1, 6) },
                TrafficRestriction().apply { date = "明天" })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), RestrictionRulesActivity::class.java)
            .putExtra("trafficRestriction_data", data)
        val activity = Robolectric.buildActivity(RestrictionRulesActivity::class.java, intent).setup().get()
        assertEquals("北京", activity.findViewById<TextView>(R.id.tv_city).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // Measuring and laying out by hand makes the RecyclerView bind rows, so a holder exists at
        // position 0.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1和6", first.findViewById<TextView>(R.id.tv_rule_plates).text.toString())
        assertEquals(2, list.adapter!!.itemCount)
    }
}
