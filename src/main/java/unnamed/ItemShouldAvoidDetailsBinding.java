package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_should_avoid_details.xml, in the shape the data-binding compiler generates. */
public class ItemShouldAvoidDetailsBinding extends ViewDataBinding {
    public ItemShouldAvoidDetailsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
