/*
 * Checks three almanac rules under Robolectric. First, AlmanacViewModel builds one section per
 * index entry, in index order, with content taken from the lunar library for the chosen day.
 * Second, AlmanacTextFormatter gives one day index for a parsed date in every default time zone,
 * and CompassViewModel maps that index back to the same date. Third, the slot list marks only the
 * slot of now. The view models publish their results later, so tests drain the main looper through
 * idle until the LiveData holds a value.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import android.os.Looper
import com.jallenia.calendar.ui.almanac.model.AlmanacContent0Model
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1Model
import com.jallenia.calendar.util.AlmanacTextFormatter
import com.jallenia.calendar.util.DateUtils
import com.nlf.calendar.Solar
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.TimeText

/** The rules the almanac screens rest on: the day's sections, the day index of a date, the slot of now. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlmanacRulesTest {
    /**
     * Runs the main looper and checks the condition, up to 300 rounds with 10 ms sleeps. It
     * returns quietly on timeout, so a condition never met shows up as a null or value failure in
     * the assertions that follow.
     */
    private fun idle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun sectionsOfTheDayEachNamedByItsIndexEntry() {
        val vm = AlmanacViewModel()
        // clear() drops the time of day, and months are zero-based, so this is midnight of
        // 2024-02-10 in the default zone, the same date Solar.fromYmd(2024, 2, 10) reads below.
        val day = Calendar.getInstance().apply { clear(); set(2024, 1, 10) }
        vm.setParams(day.timeInMillis, "胎神")
        vm.loadAlmanac()
        idle { vm.contentList.value != null }
        val index = vm.indexList.value!!
        val sections = vm.contentList.value!!
        assertEquals(index.size, sections.size)
        // Each key must first appear, as a substring of a title, at its own position, so the
        // sections keep the index order.
        index.forEachIndexed { i, key -> assertEquals(i, sections.indexOfFirst { it.title.contains(key) }) }
        val tai = sections.first { it.title == "胎神" }.model as AlmanacContent0Model
        // The expected values come from the same library for the same date, so these checks cover
        // how values are placed into sections, not the almanac arithmetic.
        val lunar = Solar.fromYmd(2024, 2, 10).lunar
        assertEquals(lunar.dayPositionTai, tai.content.toString())
        // 宜 and 忌 show the day's lists, 建除 its officer.
        val yiJi = (sections.first { it.title == "宜忌" }.model as AlmanacContent1Model).list.map { it.list[0].content.toString() }
        // Each list is joined with single spaces and must be the first entry of its row, with the
        // 宜 row before the 忌 row.
        assertEquals(listOf(lunar.dayYi.joinToString(" "), lunar.dayJi.joinToString(" ")), yiJi)
        assertEquals("${lunar.zhiXing}日", (sections.first { it.title == "建除十二神" }.model as AlmanacContent0Model).content.toString())
    }

    @Test
    fun dayIndexAndDateMeetInEveryTimeZone() {
        // The default zone is global to the JVM, so it is restored in finally, even when an
        // assertion throws.
        val saved = TimeZone.getDefault()
        try {
            for (zone in listOf("UTC", "Asia/Shanghai", "America/New_York")) {
                TimeZone.setDefault(TimeZone.getTimeZone(zone))
                // The date is parsed in each zone's own default, yet every zone must give the same
                // index.
                val index = AlmanacTextFormatter.dateToDayIndex(DateUtils.parseDate("2024-02-10"))
                assertEquals(zone, 19764, index)
                // A new view model per zone keeps the previous zone's LiveData from satisfying the
                // wait.
                val vm = CompassViewModel()
                vm.loadById(index)
                idle { vm.lunarLiveData.value != null }
                assertEquals(zone, "2024-02-10", vm.lunarLiveData.value!!.solar().toYmd())
            }
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun onlyTheSlotOfNowIsCurrent() {
        // With true, exactly one of the 12 slots carries the flag, and its time equals TimeText's
        // format of now. With false, none does. Comparing with == true counts a null flag as not
        // current.
        val slots = AlmanacTextFormatter.getTimeAvoidList(true, DateUtils.currentDate())
        assertEquals(12, slots.size)
        val current = slots.filter { it.isCurrentTime == true }
        assertEquals(1, current.size)
        assertEquals(TimeText.format(DateUtils.currentTime()), current[0].time)
        assertTrue(AlmanacTextFormatter.getTimeAvoidList(false, DateUtils.currentDate()).none { it.isCurrentTime == true })
    }
}
