package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/include_calendar_date.xml, in the shape the data-binding compiler generates. */
public class IncludeCalendarDateBinding extends ViewDataBinding {
    public IncludeCalendarDateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
