package unnamed;

import java.util.Calendar;
import java.util.List;

/**
 * The solar (Gregorian) day of a {@link LunarCalendar}, read through lunar-java's {@code com.nlf.calendar.Solar}.
 * Callers use both the method forms ({@code toYmd()}, {@code calendar()}) and the property forms ({@code ymd},
 * {@code calendar}).
 */
public class Solar {
    private final com.nlf.calendar.Solar solar;

    /**
     * Package-private, so it is only created inside this package around a lunar-java Solar.
     */
    Solar(com.nlf.calendar.Solar solar) {
        this.solar = solar;
    }

    /** yyyy-MM-dd */
    public String toYmd() {
        return solar.toYmd();
    }

    /**
     * The property form of toYmd, read from Kotlin as solar.ymd.
     */
    public String getYmd() {
        return solar.toYmd();
    }

    public int year() {
        return solar.getYear();
    }

    public int month() {
        return solar.getMonth();
    }

    public int day() {
        return solar.getDay();
    }

    /** The weekday in Chinese: 日, 一 ... 六. */
    public String week() {
        return solar.getWeekInChinese();
    }

    /** The solar festivals of the day (元旦节, 国庆节...), empty on other days. */
    public List<String> festivals() {
        return solar.getFestivals();
    }

    /** A calendar at midnight of this day, in the default time zone and locale. */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is midnight rather than the current time
        // of day.
        calendar.clear();
        // Calendar months start at 0, so a month of 3 is set as 2.
        calendar.set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
        return calendar;
    }

    public Calendar calendar() {
        return getCalendar();
    }
}
