package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_almanac_template_3.xml, in the shape the data-binding compiler generates. */
public class ItemAlmanacTemplate3Binding extends ViewDataBinding {
    public ItemAlmanacTemplate3Binding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
