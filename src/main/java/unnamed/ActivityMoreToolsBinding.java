package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_more_tools.xml, in the shape the data-binding compiler generates. */
public class ActivityMoreToolsBinding extends ViewDataBinding {
    public ActivityMoreToolsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
