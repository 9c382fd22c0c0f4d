package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_change_phone.xml, in the shape the data-binding compiler generates. */
public class ActivityChangePhoneBinding extends ViewDataBinding {
    public ActivityChangePhoneBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
