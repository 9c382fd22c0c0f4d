package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/include_splash_layout_loading.xml, in the shape the data-binding compiler generates. */
public class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
    public IncludeSplashLayoutLoadingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
