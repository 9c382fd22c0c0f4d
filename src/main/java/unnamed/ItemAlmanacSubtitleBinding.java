package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_almanac_subtitle.xml, in the shape the data-binding compiler generates. */
public class ItemAlmanacSubtitleBinding extends ViewDataBinding {
    public ItemAlmanacSubtitleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
