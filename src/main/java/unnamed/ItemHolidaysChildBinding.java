/*
 * Binds one holiday entry row of four TextViews: the month and day, the weekday, the name and a
 * content line. mapBindings collects them by id, and the private constructor casts each into its
 * field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_holidays_child.xml, in the shape the data-binding compiler generates. */
public class ItemHolidaysChildBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.month_day_view, 1);
        sViewsWithIds.put(R.id.week_view, 2);
        sViewsWithIds.put(R.id.name_view, 3);
        sViewsWithIds.put(R.id.content_view, 4);
    }

    public final TextView monthDayView;
    public final TextView weekView;
    public final TextView nameView;
    public final TextView contentView;

    public ItemHolidaysChildBinding(DataBindingComponent component, View root) {
        // 5 slots: ids map to 1 to 4, and slot 0 is unused.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ItemHolidaysChildBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        monthDayView = (TextView) bindings[1];
        // Slot order follows sViewsWithIds, so reordering the puts above without changing these
        // indexes would swap the views.
        weekView = (TextView) bindings[2];
        nameView = (TextView) bindings[3];
        contentView = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
