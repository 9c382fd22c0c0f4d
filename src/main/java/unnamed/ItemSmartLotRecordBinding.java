package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for res/layout/item_smart_lot_record.xml, in the shape the data-binding compiler generates. */
public class ItemSmartLotRecordBinding extends ViewDataBinding {
    public ItemSmartLotRecordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }
}
