/*
 * Binds a row with a year TextView and a child RecyclerView, located by id into slots 1 and 2 and
 * cast into fields in the private constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_public_vacation.xml, in the shape the data-binding compiler generates. */
public class ItemPublicVacationBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.year_view, 1);
        sViewsWithIds.put(R.id.child_list, 2);
    }

    public final TextView yearView;
    public final RecyclerView childList;

    public ItemPublicVacationBinding(DataBindingComponent component, View root) {
        // The length of 3 must grow if a third id is put in the map.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemPublicVacationBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        yearView = (TextView) bindings[1];
        childList = (RecyclerView) bindings[2];
        // The fields are assigned first and the root is tagged after, so the binding stored on the
        // root already holds both views.
        setRootTag(root);
        invalidateAll();
    }
}
