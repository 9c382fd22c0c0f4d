package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_constellation_matching.xml, in the shape the data-binding compiler generates. */
public class ActivityConstellationMatchingBinding extends ViewDataBinding {
    public ActivityConstellationMatchingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
