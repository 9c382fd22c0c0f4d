/*
 * Binds another name and value TextView pair, using the ids name_view and value_view. mapBindings
 * looks the views up by these ids, and the constructor casts them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_horoscope_desc.xml, in the shape the data-binding compiler generates. */
public class ItemHoroscopeDescBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_view, 1);
        sViewsWithIds.put(R.id.value_view, 2);
    }

    public final TextView nameView;
    public final TextView valueView;

    public ItemHoroscopeDescBinding(DataBindingComponent component, View root) {
        // Three slots, with slot 0 left unused.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemHoroscopeDescBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        nameView = (TextView) bindings[1];
        // value_view must resolve to a TextView, or the cast fails.
        valueView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
