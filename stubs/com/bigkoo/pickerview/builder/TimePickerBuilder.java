// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: the time picker's builder.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;
import com.bigkoo.pickerview.configure.PickerOptions;
import android.view.View;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hour, String minute,
                                      String second) {
        // A null label leaves that wheel unlabelled here, whereas the library falls back to its
        // default unit words.
        options.labels = new String[] {year, month, day, hour, minute, second};
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        options.textColorOut = color;
        return this;
    }

    /** The layout shown above the wheels in place of the title bar; customListener gets it once inflated. */
    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        options.layoutRes = layoutRes;
        options.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        options.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        options.cancelListener = listener;
        return this;
    }

    public TimePickerBuilder setTitleText(String value) {
        options.titleText = value;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int value) {
        options.titleBgColor = value;
        return this;
    }

    public TimePickerBuilder setTitleColor(int value) {
        options.titleColor = value;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int value) {
        options.submitColor = value;
        return this;
    }

    public TimePickerBuilder setCancelColor(int value) {
        options.cancelColor = value;
        return this;
    }

    public TimePickerBuilder setTitleSize(int value) {
        options.titleSize = value;
        return this;
    }

    public TimePickerBuilder setSubCalSize(int value) {
        options.subCalSize = value;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int value) {
        options.contentSize = value;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int value) {
        options.textColorCenter = value;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int value) {
        options.itemsVisibleCount = value;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float value) {
        options.lineSpacingMultiplier = value;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup value) {
        options.decorView = value;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
