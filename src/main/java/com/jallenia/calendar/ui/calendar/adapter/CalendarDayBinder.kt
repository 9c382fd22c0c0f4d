/*
 * Renders one calendar cell from a CalendarDay. createView inflates the layout and keeps the
 * Context, and bindCell, bindDate and bindOtherMonth look up the same four child views and then
 * run the private helpers in a fixed order. The day number and lunar text are coloured by weekday,
 * a holiday or solar-term name then replaces the lunar text, and bindSelection runs last to set
 * the border and today's highlight. Other-month cells skip selection, get the plain background and
 * are dimmed to 0.4 alpha.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.calendar.util.DateUtils
import com.csxx.flowcalendar.R
import unnamed.CalendarCellBinder
import unnamed.CalendarDay
import unnamed.CalendarInfoHelper

/**
 * holiday may be null, and then no cell shows the work-status badge.
 */
class CalendarDayBinder(
    private val holiday: YearByHoliday?
) : CalendarCellBinder() {

    /**
     * Assigned only in createView, while every bind helper reads it for colours, so a bind that
     * runs before createView throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun createView(context: Context): View {
        this.context = context
        return LayoutInflater.from(context)
            .inflate(R.layout.item_calendar_date_new, null)
    }

    override fun bindCell(
        view: View?,
        data: CalendarDay?,
        selections: List<CalendarDay>?
    ) {
        val clDate = view?.findViewById<View>(R.id.cl_date)
        val tvDay = view?.findViewById<TextView>(R.id.tv_day)
        val tvLunarDay = view?.findViewById<TextView>(R.id.tv_lunar_day)
        val ivWorkStatus = view?.findViewById<TextView>(R.id.iv_work_status)

        // Order matters: bindHolidayText overwrites the lunar text and its colour, and
        // bindSelection runs last so that on today's cell it can turn both texts white.
        bindDayNumber(tvDay, data)
        bindLunarText(tvLunarDay, data)
        bindHolidayText(tvLunarDay, ivWorkStatus, data)
        bindSelection(clDate, tvLunarDay, tvDay, data, selections)
        // Full opacity, unlike the 0.4 that bindOtherMonth sets on the same view.
        clDate?.alpha = 1.0f
    }

    override fun bindOtherMonth(
        view: View?,
        date: CalendarDay?,
        selections: List<CalendarDay>?
    ) {
        val clDate = view?.findViewById<View>(R.id.cl_date)
        val tvDay = view?.findViewById<TextView>(R.id.tv_day)
        val tvLunarDay = view?.findViewById<TextView>(R.id.tv_lunar_day)
        val ivWorkStatus = view?.findViewById<TextView>(R.id.iv_work_status)
        bindDayNumber(tvDay, date)
        bindLunarText(tvLunarDay, date)
        bindHolidayText(tvLunarDay, ivWorkStatus, date)
        // bindSelection is not called here, so other-month days never show the selected border or
        // today's highlight.
        clDate?.setBackgroundResource(R.drawable.bg_calendar_line_white)
        clDate?.alpha = 0.4f
    }

    private fun bindDayNumber(tvDay: TextView?, data: CalendarDay?) {
        if (data == null) return
        tvDay?.apply {
            setTextColor(Color.GRAY)
            text = "${data.day}"
            // Weekday values 6 and 7 get the cFF2B18 colour and all others get black;
            // bindLunarText applies the same rule.
            if (data.weekday == 6 || data.weekday == 7) {
                setTextColor(this@CalendarDayBinder.context.resources.getColor(R.color.cFF2B18))
            } else {
                setTextColor(this@CalendarDayBinder.context.resources.getColor(R.color.color_black))
            }
        }
    }

    private fun bindLunarText(tvLunarDay: TextView?, data: CalendarDay?) {
        if (data == null) return
        val info = CalendarInfoHelper.info(data)
        tvLunarDay?.apply {
            text = info.lunarDate.text
            if (data.weekday == 6 || data.weekday == 7) {
                setTextColor(this@CalendarDayBinder.context.resources.getColor(R.color.cFF2B18))
            } else {
                setTextColor(this@CalendarDayBinder.context.resources.getColor(R.color.color_black))
            }
        }
    }

    private fun bindHolidayText(tvLunarDay: TextView?, ivWorkStatus: TextView?, data: CalendarDay?) {
        if (data == null) return
        val info = CalendarInfoHelper.info(data)
        val solarName = info.solarHoliday
        val lunarName = info.lunarHoliday
        val solarTerm = info.solarTerm

        // The first non-empty name wins, in this order: solar holiday, lunar holiday, solar term.
        // If all three are null or empty, the lunar text from bindLunarText stays.
        val displayName = when {
            !solarName.isNullOrEmpty() -> solarName
            !lunarName.isNullOrEmpty() -> lunarName
            !solarTerm.isNullOrEmpty() -> solarTerm
            else -> ""
        }
        if (displayName.isNotEmpty() && tvLunarDay != null) {
            tvLunarDay.text = displayName
            tvLunarDay.setTextColor(context.resources.getColor(R.color.color_1C9F48))
        }

        // Show the work-status badge when the date falls inside one of the year's holiday ranges
        ivWorkStatus?.visibility = View.GONE
        // The badge stays GONE when there is no holiday data or the cell's year differs from
        // holiday.year.
        if (holiday == null || data.year != holiday.year) return
        holiday.list.forEach { yearByHolidayItem ->
            val timestamp = data.date.time
            // Checks whether data.date.time falls in an inclusive range. The loop has no break, so
            // any single matching item leaves the badge VISIBLE.
            if (timestamp in yearByHolidayItem.startTime..yearByHolidayItem.endTime) {
                ivWorkStatus?.visibility = View.VISIBLE
            }
        }
    }

    private fun bindSelection(
        clDate: View?,
        tvLunarDay: TextView?,
        tvDay: TextView?,
        date: CalendarDay?,
        selections: List<CalendarDay>?
    ) {
        // Needs non-null selections and date, because the !! throws NullPointerException on null.
        // Membership is decided by CalendarDay's equals.
        if (selections!!.contains(date!!)) {
            clDate?.setBackgroundResource(R.drawable.bg_red_border_conner6)
        } else {
            clDate?.setBackgroundResource(R.drawable.bg_calendar_line_white)
        }

        // Zero-pads the month and day: year Y, month 3, day 5 gives "Y-03-05". The match with
        // DateUtils.currentDate() holds only if that call returns the same padded form.
        val month = if (date.month > 9) "${date.month}" else "0${date.month}"
        val day = if (date.day > 9) "${date.day}" else "0${date.day}"
        val currentData = "${date.year}-$month-$day"
        // Highlight today's cell
        if (DateUtils.currentDate() == currentData) {
            // Replaces the selection border set above, so today's cell keeps this background even
            // when it is selected.
            clDate?.setBackgroundResource(R.drawable.bg_red_conner6)
            tvDay?.setTextColor(context.resources.getColor(com.jallenia.ad.R.color.white))
            tvLunarDay?.setTextColor(context.resources.getColor(com.jallenia.ad.R.color.white))
        }
    }

    /**
     * Same steps as bindCell: a full bind that includes selection and sets opacity to 1.0.
     */
    override fun bindDate(
        view: View?,
        date: CalendarDay?,
        selections: List<CalendarDay>?
    ) {
        val clDate = view?.findViewById<View>(R.id.cl_date)
        val tvDay = view?.findViewById<TextView>(R.id.tv_day)
        val tvLunarDay = view?.findViewById<TextView>(R.id.tv_lunar_day)
        val ivWorkStatus = view?.findViewById<TextView>(R.id.iv_work_status)
        bindDayNumber(tvDay, date)
        bindLunarText(tvLunarDay, date)
        bindHolidayText(tvLunarDay, ivWorkStatus, date)
        bindSelection(clDate, tvLunarDay, tvDay, date, selections)
        clDate?.alpha = 1.0f
    }
}
