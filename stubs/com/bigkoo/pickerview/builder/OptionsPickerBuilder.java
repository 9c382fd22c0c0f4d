// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: the options picker's builder.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String value) {
        options.titleText = value;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int value) {
        options.titleBgColor = value;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int value) {
        options.titleColor = value;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int value) {
        options.submitColor = value;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int value) {
        options.cancelColor = value;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int value) {
        options.titleSize = value;
        return this;
    }

    public OptionsPickerBuilder setSubCalSize(int value) {
        options.subCalSize = value;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int value) {
        options.contentSize = value;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int value) {
        options.textColorCenter = value;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int value) {
        options.itemsVisibleCount = value;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float value) {
        options.lineSpacingMultiplier = value;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup value) {
        options.decorView = value;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
