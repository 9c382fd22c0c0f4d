package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/fragment_home_container.xml, in the shape the data-binding compiler generates. */
public class FragmentHomeContainerBinding extends ViewDataBinding {
    public FragmentHomeContainerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
