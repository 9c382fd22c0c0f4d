/*
 * Holds typed references to the fragment_calendar layout: two included layouts, each wrapped in
 * its own binding, and a RecyclerView. The public constructor maps views into a four-slot array by
 * sViewsWithIds. The private one builds the nested bindings from the included root views and casts
 * the list.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/fragment_calendar.xml, in the shape the data-binding compiler generates. */
public class FragmentCalendarBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.cl_date, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public final IncludeCalendarHeaderBinding clHeader;
    public final IncludeCalendarDateBinding clDate;
    public final RecyclerView recyclerView;

    public FragmentCalendarBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentCalendarBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // cl_header and cl_date are includes. Each slot holds the include's root view, which is
        // wrapped in a new binding rather than cast, so clHeader and clDate give access to the
        // included children.
        clHeader = new IncludeCalendarHeaderBinding(component, (View) bindings[1]);
        clDate = new IncludeCalendarDateBinding(component, (View) bindings[2]);
        recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
