package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_forget_password.xml, in the shape the data-binding compiler generates. */
public class ActivityForgetPasswordBinding extends ViewDataBinding {
    public ActivityForgetPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
