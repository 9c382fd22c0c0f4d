package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/permission_tips.xml, in the shape the data-binding compiler generates. */
public class PermissionTipsBinding extends ViewDataBinding {
    public PermissionTipsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
