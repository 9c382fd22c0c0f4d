/*
 * Binds a name and value pair of TextViews for a horoscope description row, found by id through
 * mapBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_horoscope_desc_2.xml, in the shape the data-binding compiler generates. */
public class ItemHoroscopeDesc2Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
    }

    public final TextView tvName;
    public final TextView tvValue;

    public ItemHoroscopeDesc2Binding(DataBindingComponent component, View root) {
        // Size 3 holds tv_name at 1 and tv_value at 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemHoroscopeDesc2Binding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvName = (TextView) bindings[1];
        tvValue = (TextView) bindings[2];
        setRootTag(root);
        // Called after setRootTag, once both fields are assigned.
        invalidateAll();
    }
}
