package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_weather_warning.xml, in the shape the data-binding compiler generates. */
public class ActivityWeatherWarningBinding extends ViewDataBinding {
    public ActivityWeatherWarningBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
