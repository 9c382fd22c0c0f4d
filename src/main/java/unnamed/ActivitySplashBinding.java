package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/activity_splash.xml, in the shape the data-binding compiler generates. */
public class ActivitySplashBinding extends ViewDataBinding {
    public ActivitySplashBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
