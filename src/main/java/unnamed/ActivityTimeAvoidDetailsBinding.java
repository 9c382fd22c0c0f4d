package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_time_avoid_details.xml, in the shape the data-binding compiler generates. */
public class ActivityTimeAvoidDetailsBinding extends ViewDataBinding {
    public ActivityTimeAvoidDetailsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
