package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/custom_brvah_quick_view_load_more.xml, in the shape the data-binding compiler generates. */
public class CustomBrvahQuickViewLoadMoreBinding extends ViewDataBinding {
    public CustomBrvahQuickViewLoadMoreBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
