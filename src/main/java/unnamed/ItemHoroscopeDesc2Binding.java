package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_horoscope_desc_2.xml, in the shape the data-binding compiler generates. */
public class ItemHoroscopeDesc2Binding extends ViewDataBinding {
    public ItemHoroscopeDesc2Binding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
