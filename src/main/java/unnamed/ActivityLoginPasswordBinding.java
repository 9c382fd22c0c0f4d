package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_login_password.xml, in the shape the data-binding compiler generates. */
public class ActivityLoginPasswordBinding extends ViewDataBinding {
    public ActivityLoginPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
