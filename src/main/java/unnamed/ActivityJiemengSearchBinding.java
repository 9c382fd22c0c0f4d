package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_jiemeng_search.xml, in the shape the data-binding compiler generates. */
public class ActivityJiemengSearchBinding extends ViewDataBinding {
    public ActivityJiemengSearchBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
