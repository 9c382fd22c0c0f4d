package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_horoscope.xml, in the shape the data-binding compiler generates. */
public class ActivityHoroscopeBinding extends ViewDataBinding {
    public ActivityHoroscopeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
