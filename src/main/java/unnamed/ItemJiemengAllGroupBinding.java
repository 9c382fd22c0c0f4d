/*
 * Gives code typed access to the one RecyclerView in an inflated row: mapBindings fills an array
 * by view id, then the private constructor casts slot 1 into rvItem and tags the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_jiemeng_all_group.xml, in the shape the data-binding compiler generates. */
public class ItemJiemengAllGroupBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_item, 1);
    }

    public final RecyclerView rvItem;

    public ItemJiemengAllGroupBinding(DataBindingComponent component, View root) {
        // Length 2 leaves room for slot 1. A view missing from the layout leaves its slot null,
        // and so rvItem is null too.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ItemJiemengAllGroupBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        rvItem = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
