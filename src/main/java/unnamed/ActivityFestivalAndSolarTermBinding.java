package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_festival_and_solar_term.xml, in the shape the data-binding compiler generates. */
public class ActivityFestivalAndSolarTermBinding extends ViewDataBinding {
    public ActivityFestivalAndSolarTermBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
