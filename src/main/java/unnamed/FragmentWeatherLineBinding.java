package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/fragment_weather_line.xml, in the shape the data-binding compiler generates. */
public class FragmentWeatherLineBinding extends ViewDataBinding {
    public FragmentWeatherLineBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
