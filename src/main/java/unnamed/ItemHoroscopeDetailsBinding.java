/*
 * Binds a horoscope detail row: a LinearLayout container holding a title and content TextView.
 * mapBindings finds all three views by id, and the private constructor casts them into fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_horoscope_details.xml, in the shape the data-binding compiler generates. */
public class ItemHoroscopeDetailsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.content_view, 3);
    }

    public final LinearLayout itemLayout;
    public final TextView titleView;
    public final TextView contentView;

    public ItemHoroscopeDetailsBinding(DataBindingComponent component, View root) {
        // 4 slots: item_layout 1, title_view 2, content_view 3.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemHoroscopeDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // item_layout is stored as its own field, so callers can reach the container separately
        // from the root view.
        itemLayout = (LinearLayout) bindings[1];
        titleView = (TextView) bindings[2];
        contentView = (TextView) bindings[3];
        setRootTag(root);
        // Called only after all three fields are assigned.
        invalidateAll();
    }
}
