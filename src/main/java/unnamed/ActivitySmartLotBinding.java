package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_smart_lot.xml, in the shape the data-binding compiler generates. */
public class ActivitySmartLotBinding extends ViewDataBinding {
    public ActivitySmartLotBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
