package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_weather_detail.xml, in the shape the data-binding compiler generates. */
public class ActivityWeatherDetailBinding extends ViewDataBinding {
    public ActivityWeatherDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
