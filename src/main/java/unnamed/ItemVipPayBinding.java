package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_vip_pay.xml, in the shape the data-binding compiler generates. */
public class ItemVipPayBinding extends ViewDataBinding {
    public ItemVipPayBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
