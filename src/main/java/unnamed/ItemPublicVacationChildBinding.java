/*
 * Exposes the five TextViews of a child row (the month, day, name, lunar and afew_day views) by
 * collecting them by id into a six-slot array and casting each slot to TextView.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_public_vacation_child.xml, in the shape the data-binding compiler generates. */
public class ItemPublicVacationChildBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.month_view, 1);
        sViewsWithIds.put(R.id.day_view, 2);
        sViewsWithIds.put(R.id.name_view, 3);
        sViewsWithIds.put(R.id.lunar_view, 4);
        // afew_day_view is the last id, at slot 5, so the array needs length 6.
        sViewsWithIds.put(R.id.afew_day_view, 5);
    }

    public final TextView monthView;
    public final TextView dayView;
    public final TextView nameView;
    public final TextView lunarView;
    public final TextView afewDayView;

    public ItemPublicVacationChildBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    /**
     * Every slot is cast to TextView, so each of these ids must sit on a TextView or a subclass of
     * it.
     */
    private ItemPublicVacationChildBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        monthView = (TextView) bindings[1];
        dayView = (TextView) bindings[2];
        nameView = (TextView) bindings[3];
        lunarView = (TextView) bindings[4];
        afewDayView = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
