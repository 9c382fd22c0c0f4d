/*
 * Wraps a record row with index, qian and time TextViews. Views are found by id into a four-slot
 * array and stored in fields before the root is tagged and the binding is marked for rebinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_smart_lot_record.xml, in the shape the data-binding compiler generates. */
public class ItemSmartLotRecordBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_index, 1);
        sViewsWithIds.put(R.id.tv_qian, 2);
        // tv_time has the highest slot, 3, which sets the array length of 4 below.
        sViewsWithIds.put(R.id.tv_time, 3);
    }

    public final TextView tvIndex;
    public final TextView tvQian;
    public final TextView tvTime;

    public ItemSmartLotRecordBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemSmartLotRecordBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvIndex = (TextView) bindings[1];
        tvQian = (TextView) bindings[2];
        tvTime = (TextView) bindings[3];
        setRootTag(root);
        // Called last, once tvIndex, tvQian and tvTime are all set.
        invalidateAll();
    }
}
