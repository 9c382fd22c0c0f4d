// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: a picker of one list; submit reports the
// chosen position.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel();
    }

    public void setPicker(List<T> items) {
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
    }

    public void setSelectOptions(int option) {
        wheel.setCurrentItem(option);
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            // With a single wheel, options2 and options3 are always 0; the library can link up to
            // three wheels through its three-list setPicker.
            options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
        }
    }
}
