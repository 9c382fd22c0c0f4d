package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_add_city.xml, in the shape the data-binding compiler generates. */
public class ActivityAddCityBinding2 extends ViewDataBinding {
    public ActivityAddCityBinding2(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
