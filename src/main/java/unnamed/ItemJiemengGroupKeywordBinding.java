package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_jiemeng_group_keyword.xml, in the shape the data-binding compiler generates. */
public class ItemJiemengGroupKeywordBinding extends ViewDataBinding {
    public ItemJiemengGroupKeywordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
