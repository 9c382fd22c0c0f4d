package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_smart_lot_content.xml, in the shape the data-binding compiler generates. */
public class ItemSmartLotContentBinding extends ViewDataBinding {
    public ItemSmartLotContentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
