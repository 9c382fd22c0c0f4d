package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_normal_city.xml, in the shape the data-binding compiler generates. */
public class ActivityNormalCityBinding extends ViewDataBinding {
    public ActivityNormalCityBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
