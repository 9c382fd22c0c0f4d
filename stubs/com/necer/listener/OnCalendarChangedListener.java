// Stand-in for NCalendar (com.necer.ncalendar), not served here: told the selected date of a calendar.
package com.necer.listener;

import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.DateChangeBehavior;
import unnamed.CalendarDay;

public interface OnCalendarChangedListener {
    void onCalendarChange(Miui10Calendar calendar, int year, int month, CalendarDay localDate,
                          DateChangeBehavior dateChangeBehavior);
}
