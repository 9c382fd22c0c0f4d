/*
 * Binds one city entry's TextView, found by id through mapBindings and stored in a final field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_choose_city_child.xml, in the shape the data-binding compiler generates. */
public class ItemChooseCityChildBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvCity, 1);
    }
    public final TextView tvCity;

    public ItemChooseCityChildBinding(DataBindingComponent component, View root) {
        // 2 slots are enough for the single id, tvCity at slot 1.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ItemChooseCityChildBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvCity = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
