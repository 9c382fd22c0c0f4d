/*
 * Holds the title, "more" text and list views of one common item. The public constructor has
 * mapBindings fill a four-slot array using the id-to-slot table. The private constructor casts
 * slots 1 to 3 into the final fields, and slot 0 is not read.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/calendar_common_item_layout.xml, in the shape the data-binding compiler generates. */
public class CalendarCommonItemLayoutBinding extends ViewDataBinding {
    /**
     * Each view id maps to its slot in the bindings array; these slot numbers must match the casts
     * in the private constructor, or a cast fails.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
    }

    public final TextView tvTitle;
    public final TextView tvMore;
    public final RecyclerView recycleView;

    public CalendarCommonItemLayoutBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private CalendarCommonItemLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields: this binding observes no variables.
        super(component, root, 0);
        tvTitle = (TextView) bindings[1];
        tvMore = (TextView) bindings[2];
        recycleView = (RecyclerView) bindings[3];
        setRootTag(root);
        // Schedules a first rebind of the layout.
        invalidateAll();
    }
}
