package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_holidays_child.xml, in the shape the data-binding compiler generates. */
public class ItemHolidaysChildBinding extends ViewDataBinding {
    public ItemHolidaysChildBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
