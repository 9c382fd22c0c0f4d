package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/fragment_festival_solar_term.xml, in the shape the data-binding compiler generates. */
public class FragmentFestivalSolarTermBinding extends ViewDataBinding {
    public FragmentFestivalSolarTermBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
