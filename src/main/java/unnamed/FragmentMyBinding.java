package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/fragment_my.xml, in the shape the data-binding compiler generates. */
public class FragmentMyBinding extends ViewDataBinding {
    public FragmentMyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
