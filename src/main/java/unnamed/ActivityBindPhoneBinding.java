package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_bind_phone.xml, in the shape the data-binding compiler generates. */
public class ActivityBindPhoneBinding extends ViewDataBinding {
    public ActivityBindPhoneBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
