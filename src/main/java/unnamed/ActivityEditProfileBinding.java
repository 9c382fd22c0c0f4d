package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_edit_profile.xml, in the shape the data-binding compiler generates. */
public class ActivityEditProfileBinding extends ViewDataBinding {
    public ActivityEditProfileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
