package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/fragment_weather.xml, in the shape the data-binding compiler generates. */
public class FragmentWeatherBinding2 extends ViewDataBinding {
    public FragmentWeatherBinding2(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
