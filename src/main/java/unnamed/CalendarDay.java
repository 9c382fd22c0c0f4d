/*
 * Immutable day value with a 1-based month, compared on year, month and day. of() converts a
 * Calendar's 0-based month, and toCalendar converts it back. Weekday and date are computed from a
 * fresh Calendar on each call.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** One day of the month calendar (Miui10Calendar): its year, month (1-12), day, weekday (1 Monday ... 7 Sunday). */
public class CalendarDay {
    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDay of(Calendar calendar) {
        // Calendar.MONTH counts January as 0, so 1 is added.
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int year() {
        return year;
    }

    public int month() {
        return month;
    }

    public int day() {
        return day;
    }

    public int getWeekday() {
        int week = toCalendar().get(Calendar.DAY_OF_WEEK);
        // Calendar counts Sunday as 1: Sunday 1 becomes 7, Monday 2 becomes 1, Saturday 7 becomes
        // 6.
        return week == Calendar.SUNDAY ? 7 : week - 1;
    }

    /** Midnight of the day, in the default time zone. */
    public Date getDate() {
        return toCalendar().getTime();
    }

    public Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day, so the hour and smaller fields are zero and the
        // result is midnight.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) return false;
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        // Example: 2024-03-07 gives (2024*13+3)*32+7 = 842087; month*32+day is at most 415, below
        // 13*32, so valid distinct days never share a hash.
        return (year * 13 + month) * 32 + day;
    }

    /** yyyy-MM-dd */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, day);
    }
}
