package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_should_avoid_details.xml, in the shape the data-binding compiler generates. */
public class ActivityShouldAvoidDetailsBinding extends ViewDataBinding {
    public ActivityShouldAvoidDetailsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
