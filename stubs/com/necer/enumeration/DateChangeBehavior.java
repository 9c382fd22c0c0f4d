// Stand-in for NCalendar (com.necer.ncalendar), not served here: why the selected date changed.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, API
}
