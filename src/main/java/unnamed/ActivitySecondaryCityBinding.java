package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_secondary_city.xml, in the shape the data-binding compiler generates. */
public class ActivitySecondaryCityBinding extends ViewDataBinding {
    public ActivitySecondaryCityBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
