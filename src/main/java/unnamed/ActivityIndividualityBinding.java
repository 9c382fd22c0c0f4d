package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_individuality.xml, in the shape the data-binding compiler generates. */
public class ActivityIndividualityBinding extends ViewDataBinding {
    public ActivityIndividualityBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
