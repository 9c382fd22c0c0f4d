package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/dialog_yinsi_confirm.xml, in the shape the data-binding compiler generates. */
public class DialogYinsiConfirmBinding extends ViewDataBinding {
    public DialogYinsiConfirmBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
