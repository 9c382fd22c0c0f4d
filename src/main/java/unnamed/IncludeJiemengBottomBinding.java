package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/include_jiemeng_bottom.xml, in the shape the data-binding compiler generates. */
public class IncludeJiemengBottomBinding extends ViewDataBinding {
    /**
     * No view ids are bound, so no mapBindings call is needed and the root is only tagged.
     */
    public IncludeJiemengBottomBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
