package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_weather_forty_weather.xml, in the shape the data-binding compiler generates. */
public class ItemWeatherFortyWeatherBinding extends ViewDataBinding {
    public ItemWeatherFortyWeatherBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
