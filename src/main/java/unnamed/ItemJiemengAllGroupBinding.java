package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_jiemeng_all_group.xml, in the shape the data-binding compiler generates. */
public class ItemJiemengAllGroupBinding extends ViewDataBinding {
    public ItemJiemengAllGroupBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
