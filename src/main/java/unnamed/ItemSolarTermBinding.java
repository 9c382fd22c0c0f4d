package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_solar_term.xml, in the shape the data-binding compiler generates. */
public class ItemSolarTermBinding extends ViewDataBinding {
    public ItemSolarTermBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
