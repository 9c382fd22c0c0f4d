// Stand-in for NCalendar's Miui10Calendar (com.necer.ncalendar), not served here: a plain month grid (six weeks from
// Sunday) whose cells the app's CalendarCellBinder makes and binds. A tap selects a day (a day of the month before or
// after shows that month); jumpDate selects a date; each selection is reported to the listener.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import unnamed.CalendarCellBinder;
import unnamed.CalendarDay;

/**
 * Shows one month at a time, with no swiping between months and no folding into a single week row,
 * unlike NCalendar's Miui10Calendar, which pages between months and collapses into a week view.
 * Here the month changes only when a day of the month before or after is tapped, or through
 * jumpDate.
 */
public class Miui10Calendar extends LinearLayout {
    private static final int WEEKS = 6;

    private CalendarCellBinder binder;
    private OnCalendarChangedListener listener;
    private CalendarDay selected = CalendarDay.of(Calendar.getInstance());
    private final List<View> cells = new ArrayList<>();

    public Miui10Calendar(Context context) {
        this(context, null);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCalendarAdapter(CalendarCellBinder binder) {
        this.binder = binder;
        cells.clear();
        removeAllViews();
        for (int w = 0; w < WEEKS; w++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int d = 0; d < 7; d++) {
                View cell = binder.createView(getContext());
                row.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                cells.add(cell);
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        bindMonth();
    }

    /** Set, and at once told the selected date. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        notifySelected(DateChangeBehavior.INITIALIZE);
    }

    /** Selects the date given as yyyy-MM-dd and shows its month. */
    public void jumpDate(String date) {
        String[] parts = date.trim().split("-");
        select(new CalendarDay(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])),
                DateChangeBehavior.API);
    }

    private void select(CalendarDay day, DateChangeBehavior behavior) {
        selected = day;
        bindMonth();
        notifySelected(behavior);
    }

    private void notifySelected(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, selected.getYear(), selected.getMonth(), selected, behavior);
        }
    }

    private void bindMonth() {
        if (binder == null) return;
        Calendar day = selected.toCalendar();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        CalendarDay today = CalendarDay.of(Calendar.getInstance());
        List<CalendarDay> selections = Collections.singletonList(selected);
        for (View cell : cells) {
            final CalendarDay date = CalendarDay.of(day);
            if (date.getYear() != selected.getYear() || date.getMonth() != selected.getMonth()) {
                binder.bindOtherMonth(cell, date, selections);
            } else if (date.equals(today)) {
                binder.bindDate(cell, date, selections);
            } else {
                binder.bindCell(cell, date, selections);
            }
            cell.setOnClickListener(v -> select(date, DateChangeBehavior.CLICK));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
