package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_today_in_history.xml, in the shape the data-binding compiler generates. */
public class ActivityTodayInHistoryBinding extends ViewDataBinding {
    public ActivityTodayInHistoryBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
