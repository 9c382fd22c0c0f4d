package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_public_vacation.xml, in the shape the data-binding compiler generates. */
public class ItemPublicVacationBinding extends ViewDataBinding {
    public ItemPublicVacationBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
