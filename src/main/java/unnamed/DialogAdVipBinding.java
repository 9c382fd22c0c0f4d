package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/dialog_ad_vip.xml, in the shape the data-binding compiler generates. */
public class DialogAdVipBinding extends ViewDataBinding {
    public DialogAdVipBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
