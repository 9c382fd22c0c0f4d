package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_weather_news.xml, in the shape the data-binding compiler generates. */
public class ItemWeatherNewsBinding extends ViewDataBinding {
    public ItemWeatherNewsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
