/*
 * Binds one holiday group row: a year label and a nested RecyclerView of child rows. mapBindings
 * collects both views by id, and the private constructor casts and stores them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_holidays.xml, in the shape the data-binding compiler generates. */
public class ItemHolidaysBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_year, 1);
        sViewsWithIds.put(R.id.rv_child, 2);
    }

    public final TextView tvYear;
    public final RecyclerView rvChild;

    public ItemHolidaysBinding(DataBindingComponent component, View root) {
        // 3 is one past rv_child's slot 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemHolidaysBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvYear = (TextView) bindings[1];
        // Only the view is stored here; the child list's adapter is set elsewhere.
        rvChild = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
