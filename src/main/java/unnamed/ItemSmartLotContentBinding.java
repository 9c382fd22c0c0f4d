/*
 * Binds a title TextView and a content TextView of one row, matching their ids into slots 1 and 2
 * of a three-element array and casting them in the private constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_smart_lot_content.xml, in the shape the data-binding compiler generates. */
public class ItemSmartLotContentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
    }

    public final TextView titleView;
    public final TextView contentView;

    public ItemSmartLotContentBinding(DataBindingComponent component, View root) {
        // Passing null for included layouts means none are bound, so both views come straight from
        // root's own hierarchy.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemSmartLotContentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        titleView = (TextView) bindings[1];
        contentView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
