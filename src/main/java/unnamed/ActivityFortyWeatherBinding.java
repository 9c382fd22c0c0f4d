package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_forty_weather.xml, in the shape the data-binding compiler generates. */
public class ActivityFortyWeatherBinding extends ViewDataBinding {
    public ActivityFortyWeatherBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
