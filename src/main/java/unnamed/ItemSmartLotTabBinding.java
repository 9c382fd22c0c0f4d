package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_smart_lot_tab.xml, in the shape the data-binding compiler generates. */
public class ItemSmartLotTabBinding extends ViewDataBinding {
    public ItemSmartLotTabBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
