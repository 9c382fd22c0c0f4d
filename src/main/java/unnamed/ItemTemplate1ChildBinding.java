package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_template_1_child.xml, in the shape the data-binding compiler generates. */
public class ItemTemplate1ChildBinding extends ViewDataBinding {
    public ItemTemplate1ChildBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
