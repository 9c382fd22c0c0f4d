package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_jiemeng_search_keyword.xml, in the shape the data-binding compiler generates. */
public class ItemJiemengSearchKeywordBinding extends ViewDataBinding {
    public ItemJiemengSearchKeywordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
