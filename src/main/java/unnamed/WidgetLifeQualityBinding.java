package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/widget_life_quality.xml, in the shape the data-binding compiler generates. */
public class WidgetLifeQualityBinding extends ViewDataBinding {
    public WidgetLifeQualityBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
