package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/calendar_common_item_layout.xml, in the shape the data-binding compiler generates. */
public class CalendarCommonItemLayoutBinding extends ViewDataBinding {
    public CalendarCommonItemLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
