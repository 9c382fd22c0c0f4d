package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_vip_pay_dialog.xml, in the shape the data-binding compiler generates. */
public class ItemVipPayDialogBinding extends ViewDataBinding {
    public ItemVipPayDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
