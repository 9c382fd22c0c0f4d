package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/include_calendar_lunar.xml, in the shape the data-binding compiler generates. */
public class IncludeCalendarLunarBinding extends ViewDataBinding {
    public IncludeCalendarLunarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
