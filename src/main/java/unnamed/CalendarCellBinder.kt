package unnamed

import android.content.Context
import android.view.View

/**
 * Draws the day cells of a Miui10Calendar: createView makes one cell, then each day is bound by its kind (today, a
 * day of the shown month, a day of the month before or after). selections holds the selected days.
 */
abstract class CalendarCellBinder {
    abstract fun createView(context: Context): View

    /** A day of the shown month other than today. */
    abstract fun bindCell(view: View?, data: CalendarDay?, selections: List<CalendarDay>?)

    /** Today, when it is in the shown month. */
    abstract fun bindDate(view: View?, date: CalendarDay?, selections: List<CalendarDay>?)

    /** A day of the month before or after that fills the grid. */
    abstract fun bindOtherMonth(view: View?, date: CalendarDay?, selections: List<CalendarDay>?)
}
