package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_sms_login.xml, in the shape the data-binding compiler generates. */
public class ActivitySmsLoginBinding extends ViewDataBinding {
    public ActivitySmsLoginBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
