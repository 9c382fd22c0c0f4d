package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_almanac_template_1.xml, in the shape the data-binding compiler generates. */
public class ItemAlmanacTemplate1Binding2 extends ViewDataBinding {
    public ItemAlmanacTemplate1Binding2(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
