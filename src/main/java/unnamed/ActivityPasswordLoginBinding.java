package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_password_login.xml, in the shape the data-binding compiler generates. */
public class ActivityPasswordLoginBinding extends ViewDataBinding {
    public ActivityPasswordLoginBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
