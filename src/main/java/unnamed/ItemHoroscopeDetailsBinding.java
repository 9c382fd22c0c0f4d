package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_horoscope_details.xml, in the shape the data-binding compiler generates. */
public class ItemHoroscopeDetailsBinding extends ViewDataBinding {
    public ItemHoroscopeDetailsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
