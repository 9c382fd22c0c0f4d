package com.jallenia.base.data.bean

/** The month calendar row of the calendar tab; load says whether its ad may be loaded. */
class CalendarHoliday(var load: Boolean = false)
