package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_vip_combo_dialog.xml, in the shape the data-binding compiler generates. */
public class ItemVipComboDialogBinding extends ViewDataBinding {
    public ItemVipComboDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
