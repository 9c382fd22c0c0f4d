package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/include_jiemeng_search_input.xml, in the shape the data-binding compiler generates. */
public class IncludeJiemengSearchInputBinding extends ViewDataBinding {
    public IncludeJiemengSearchInputBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
