package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/dialog_agreement_strict_mode.xml, in the shape the data-binding compiler generates. */
public class DialogAgreementStrictModeBinding extends ViewDataBinding {
    public DialogAgreementStrictModeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
