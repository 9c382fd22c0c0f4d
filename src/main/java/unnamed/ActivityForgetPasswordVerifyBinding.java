package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_forget_password_verify.xml, in the shape the data-binding compiler generates. */
public class ActivityForgetPasswordVerifyBinding extends ViewDataBinding {
    public ActivityForgetPasswordVerifyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
