package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_horoscope_desc.xml, in the shape the data-binding compiler generates. */
public class ItemHoroscopeDescBinding extends ViewDataBinding {
    public ItemHoroscopeDescBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
