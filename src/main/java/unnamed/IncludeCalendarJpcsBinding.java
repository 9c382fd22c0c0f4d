package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/include_calendar_jpcs.xml, in the shape the data-binding compiler generates. */
public class IncludeCalendarJpcsBinding extends ViewDataBinding {
    public IncludeCalendarJpcsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
