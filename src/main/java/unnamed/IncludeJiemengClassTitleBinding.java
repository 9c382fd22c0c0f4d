package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/include_jiemeng_class_title.xml, in the shape the data-binding compiler generates. */
public class IncludeJiemengClassTitleBinding extends ViewDataBinding {
    public IncludeJiemengClassTitleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
