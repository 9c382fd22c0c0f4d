/*
 * Holds typed references to the views of the fragment_almanac layout. Two of these views are
 * included layouts, and each gets its own nested binding. The public constructor maps the views
 * into a six-slot array. The private one casts the plain views and wraps the root view of each
 * include in a new binding. There is no inflate method; the binding is built from a root view that
 * already exists.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/fragment_almanac.xml, in the shape the data-binding compiler generates. */
public class FragmentAlmanacBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_back_today, 3);
        sViewsWithIds.put(R.id.include, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
    }

    /**
     * The field types of clHeader and include are the nested binding classes, not views, because
     * slots 1 and 4 hold the root views of included layouts.
     */
    public final IncludeCalendarHeaderBinding clHeader;
    public final TextView tvDate;
    public final TextView tvBackToday;
    public final IncludeCalendarLunarBinding include;
    public final ImageView ivEmpty;

    public FragmentAlmanacBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentAlmanacBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The include's root view is handed to a new IncludeCalendarHeaderBinding, which maps its
        // own children. clHeader and include are therefore separate bindings that share this
        // component.
        clHeader = new IncludeCalendarHeaderBinding(component, (View) bindings[1]);
        tvDate = (TextView) bindings[2];
        tvBackToday = (TextView) bindings[3];
        include = new IncludeCalendarLunarBinding(component, (View) bindings[4]);
        ivEmpty = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
