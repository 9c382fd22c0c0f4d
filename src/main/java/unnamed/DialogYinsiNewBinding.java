package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/dialog_yinsi_new.xml, in the shape the data-binding compiler generates. */
public class DialogYinsiNewBinding extends ViewDataBinding {
    public DialogYinsiNewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
