package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_constellation_pairing.xml, in the shape the data-binding compiler generates. */
public class ActivityConstellationPairingBinding extends ViewDataBinding {
    public ActivityConstellationPairingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
