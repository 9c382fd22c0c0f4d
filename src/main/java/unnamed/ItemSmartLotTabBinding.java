/*
 * Binds a tab row whose only mapped view is a ShapeTextView, collected by id into slot 1 of a
 * two-element array and stored as tabView.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import com.allen.library.shape.ShapeTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_smart_lot_tab.xml, in the shape the data-binding compiler generates. */
public class ItemSmartLotTabBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_view, 1);
    }

    public final ShapeTextView tabView;

    public ItemSmartLotTabBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ItemSmartLotTabBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The view under tab_view must be a ShapeTextView; a plain TextView would fail this cast.
        tabView = (ShapeTextView) bindings[1];
        setRootTag(root);
        // Runs after tabView is assigned.
        invalidateAll();
    }
}
