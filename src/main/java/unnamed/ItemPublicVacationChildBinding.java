package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_public_vacation_child.xml, in the shape the data-binding compiler generates. */
public class ItemPublicVacationChildBinding extends ViewDataBinding {
    public ItemPublicVacationChildBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
