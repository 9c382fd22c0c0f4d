package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_my_setting.xml, in the shape the data-binding compiler generates. */
public class ItemMySettingBinding extends ViewDataBinding {
    public ItemMySettingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
