package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_choose_city.xml, in the shape the data-binding compiler generates. */
public class ActivityChooseCityBinding extends ViewDataBinding {
    public ActivityChooseCityBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
