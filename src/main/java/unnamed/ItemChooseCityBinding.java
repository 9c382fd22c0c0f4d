package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_choose_city.xml, in the shape the data-binding compiler generates. */
public class ItemChooseCityBinding extends ViewDataBinding {
    public ItemChooseCityBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
