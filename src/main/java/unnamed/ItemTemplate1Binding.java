package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_template_1.xml, in the shape the data-binding compiler generates. */
public class ItemTemplate1Binding extends ViewDataBinding {
    public ItemTemplate1Binding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
