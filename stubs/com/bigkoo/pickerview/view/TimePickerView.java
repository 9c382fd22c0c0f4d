// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: a date and time picker of up to six wheels
// (year, month, day, hour, minute, second, as the type says) within the range, solar or lunar (lunar-java's months and
// days of the lunar year); the date it gives is always solar.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int YEAR = 0, MONTH = 1, DAY = 2;
    private final WheelView[] wheels = new WheelView[6];
    private final int[][] values = new int[6][];
    private final Calendar start;
    private final Calendar end;
    private boolean lunarCalendar;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : calendar(1900, 1, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : calendar(2100, 12, 31, 23, 59, 59);
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel();
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            final int wheel = i;
            wheels[i].setOnItemSelectedListener(index -> onWheelChanged(wheel));
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar;
    }

    /** Shows the date (kept within the range) on the wheels. */
    public void setDate(Calendar date) {
        Calendar c = clamp(date);
        int[] fields;
        if (lunarCalendar) {
            Lunar lunar = Solar.fromYmdHms(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                    c.get(Calendar.DAY_OF_MONTH), 0, 0, 0).getLunar();
            fields = new int[] {lunar.getYear(), lunar.getMonth(), lunar.getDay()};
        } else {
            fields = new int[] {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
        }
        fill(YEAR, range(start.get(Calendar.YEAR), end.get(Calendar.YEAR)), fields[YEAR]);
        fillMonths(fields[MONTH]);
        fillDays(fields[DAY]);
        fill(3, range(0, 23), c.get(Calendar.HOUR_OF_DAY));
        fill(4, range(0, 59), c.get(Calendar.MINUTE));
        fill(5, range(0, 59), c.get(Calendar.SECOND));
    }

    public boolean isLunarCalendar() {
        return lunarCalendar;
    }

    /** Switches the wheels between solar and lunar, keeping the date they show. */
    public void setLunarCalendar(boolean lunar) {
        if (lunar == lunarCalendar) return;
        Calendar date = Calendar.getInstance();
        date.setTime(currentDate());
        lunarCalendar = lunar;
        setDate(date);
    }

    /** Gives the date the wheels show to the select listener. */
    public void returnData() {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(currentDate(), null);
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(currentDate(), v);
    }

    private void onWheelChanged(int wheel) {
        if (wheel == YEAR) fillMonths(value(MONTH));
        if (wheel == YEAR || wheel == MONTH) fillDays(value(DAY));
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(currentDate());
        }
    }

    private void fillMonths(int month) {
        if (!lunarCalendar) {
            fill(MONTH, range(1, 12), month);
            return;
        }
        List<LunarMonth> months = LunarYear.fromYear(value(YEAR)).getMonthsInYear();
        int[] numbers = new int[months.size()];
        for (int i = 0; i < numbers.length; i++) numbers[i] = months.get(i).getMonth();
        fill(MONTH, numbers, month);
    }

    private void fillDays(int day) {
        int count = lunarCalendar ? LunarMonth.fromYm(value(YEAR), value(MONTH)).getDayCount()
                : calendar(value(YEAR), value(MONTH), 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(DAY, range(1, count), Math.min(day, count));
    }

    private static int[] range(int from, int to) {
        int[] numbers = new int[to - from + 1];
        for (int i = 0; i < numbers.length; i++) numbers[i] = from + i;
        return numbers;
    }

    /** Puts the numbers on a wheel, with their labels, and shows the one equal to selected (else the nearest). */
    private void fill(int wheel, int[] numbers, int selected) {
        values[wheel] = numbers;
        List<String> labels = new ArrayList<>();
        int current = 0;
        for (int i = 0; i < numbers.length; i++) {
            labels.add(label(wheel, numbers[i]));
            if (distance(numbers[i], selected) < distance(numbers[current], selected)) current = i;
        }
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(labels));
        wheels[wheel].setCurrentItem(current);
    }

    /** A leap month (negative) is nearest its month of the same number. */
    private static int distance(int number, int selected) {
        return number == selected ? -1 : Math.abs(Math.abs(number) - Math.abs(selected));
    }

    private String label(int wheel, int number) {
        if (lunarCalendar && wheel == MONTH) {
            return Lunar.fromYmd(value(YEAR), number, 1).getMonthInChinese() + "月";
        }
        if (lunarCalendar && wheel == DAY) return Lunar.fromYmd(value(YEAR), value(MONTH), number).getDayInChinese();
        // Every item carries its unit label here, whereas the library by default draws the label
        // once, beside the centre item only.
        String label = options.labels[wheel];
        return number + (label == null ? "" : label);
    }

    private int value(int wheel) {
        return values[wheel][wheels[wheel].getCurrentItem()];
    }

    private Date currentDate() {
        Calendar c;
        if (lunarCalendar) {
            Solar solar = Lunar.fromYmd(value(YEAR), value(MONTH), value(DAY)).getSolar();
            c = calendar(solar.getYear(), solar.getMonth(), solar.getDay(), value(3), value(4), value(5));
        } else {
            c = calendar(value(YEAR), value(MONTH), value(DAY), value(3), value(4), value(5));
        }
        return clamp(c).getTime();
    }

    private Calendar clamp(Calendar date) {
        if (date.before(start)) return (Calendar) start.clone();
        if (date.after(end)) return (Calendar) end.clone();
        return date;
    }
}
