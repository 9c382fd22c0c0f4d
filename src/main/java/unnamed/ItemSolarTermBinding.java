/*
 * Exposes a row's ShapeLinearLayout container along with its solar term and date TextViews,
 * located by id into slots 1 to 3 and cast in the private constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import com.allen.library.shape.ShapeLinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_solar_term.xml, in the shape the data-binding compiler generates. */
public class ItemSolarTermBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shape_view, 1);
        sViewsWithIds.put(R.id.solar_term_view, 2);
        // Slot 3 is the highest, so the array passed below has length 4.
        sViewsWithIds.put(R.id.date_view, 3);
    }

    public final ShapeLinearLayout shapeView;
    public final TextView solarTermView;
    public final TextView dateView;

    public ItemSolarTermBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemSolarTermBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The view under shape_view must be a ShapeLinearLayout, or this cast throws
        // ClassCastException at construction.
        shapeView = (ShapeLinearLayout) bindings[1];
        solarTermView = (TextView) bindings[2];
        dateView = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
