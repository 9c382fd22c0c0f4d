package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_jpcs_grid.xml, in the shape the data-binding compiler generates. */
public class ItemJpcsGridBinding extends ViewDataBinding {
    public ItemJpcsGridBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
