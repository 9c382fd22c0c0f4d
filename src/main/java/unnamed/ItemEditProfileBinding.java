package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_edit_profile.xml, in the shape the data-binding compiler generates. */
public class ItemEditProfileBinding extends ViewDataBinding {
    public ItemEditProfileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
