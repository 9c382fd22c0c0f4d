/*
 * Binds CalendarDayBinder's day cells directly, without a calendar view, and reads the result off
 * the cell: the work-status badge's visibility and the drawable resource behind cl_date. The
 * holiday fixture is one YearByHoliday holding a single range from 1 to 7 October 2024, and the
 * year stored on it decides whether the binder uses it. One cell view is rebound for each case, so
 * every assertion checks what the latest bind set.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.view.View
import android.widget.TextView
import com.csxx.flowcalendar.R
import com.jallenia.base.data.bean.SwitchAfterHoliday
import com.jallenia.base.data.bean.YearByHoliday
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CalendarDay
import java.util.Calendar

/** The month calendar's day cells: the rest-day badge of the cached holidays, the selected and today's cells. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarDayBinderTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * startTime and endTime are the epoch milliseconds of CalendarDay dates; the first test shows
     * that 7 October, the end, counts as inside the range.
     */
    private fun holidays(year: Int) = YearByHoliday().apply {
        this.year = year
        list = listOf(SwitchAfterHoliday().apply {
            name = "国庆节"
            startTime = CalendarDay(2024, 10, 1).date.time
            endTime = CalendarDay(2024, 10, 7).date.time
        })
    }

    private fun badge(cell: View) = cell.findViewById<View>(R.id.iv_work_status).visibility

    /**
     * createdFromResId gives the drawable resource id the background came from, so backgrounds are
     * compared by resource.
     */
    private fun background(cell: View) = shadowOf(cell.findViewById<View>(R.id.cl_date).background).createdFromResId

    @Test
    fun restDaysOfTheCachedYearCarryTheBadge() {
        val binder = CalendarDayBinder(holidays(2024))
        val cell = binder.createView(context)
        // The empty third argument means that no day is selected.
        binder.bindCell(cell, CalendarDay(2024, 10, 7), listOf())
        assertEquals(View.VISIBLE, badge(cell))
        binder.bindCell(cell, CalendarDay(2024, 10, 9), listOf())
        assertEquals(View.GONE, badge(cell))
        // 2024-10-09 is 初七 of the ninth lunar month, a plain day: its lunar text stays
        assertEquals("初七", cell.findViewById<TextView>(R.id.tv_lunar_day).text.toString())
        // A cache of another year marks nothing
        val stale = CalendarDayBinder(holidays(2023))
        stale.createView(context)
        // 3 October lies inside the range, yet a cache labelled 2023 leaves the badge hidden.
        stale.bindCell(cell, CalendarDay(2024, 10, 3), listOf())
        assertEquals(View.GONE, badge(cell))
    }

    @Test
    fun selectedTodayAndOtherMonthCellsLookApart() {
        // null means there is no holiday cache at all.
        val binder = CalendarDayBinder(null)
        val cell = binder.createView(context)
        val selected = CalendarDay(2024, 10, 8)
        binder.bindCell(cell, selected, listOf(selected))
        assertEquals(R.drawable.bg_red_border_conner6, background(cell))
        // A day of the next month drawn in this grid gets the white line background and 40%
        // opacity.
        binder.bindOtherMonth(cell, CalendarDay(2024, 11, 1), listOf())
        assertEquals(R.drawable.bg_calendar_line_white, background(cell))
        assertEquals(0.4f, cell.findViewById<View>(R.id.cl_date).alpha)
        // Today's date gets the filled red background, and bindDate brings the alpha back to 1.
        binder.bindDate(cell, CalendarDay.of(Calendar.getInstance()), listOf())
        assertEquals(R.drawable.bg_red_conner6, background(cell))
        assertEquals(1f, cell.findViewById<View>(R.id.cl_date).alpha)
    }
}
