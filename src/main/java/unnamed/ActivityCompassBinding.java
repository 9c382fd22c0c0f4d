package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_compass.xml, in the shape the data-binding compiler generates. */
public class ActivityCompassBinding extends ViewDataBinding {
    public ActivityCompassBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
