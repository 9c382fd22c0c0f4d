/*
 * Holds the one RecyclerView of the fragment_festival_solar_term layout. The public constructor
 * maps it into slot 1 of a two-slot array, and the private one casts it into recyclerView. There
 * is no inflate method, so the root view comes from the caller.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/fragment_festival_solar_term.xml, in the shape the data-binding compiler generates. */
public class FragmentFestivalSolarTermBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final RecyclerView recyclerView;

    public FragmentFestivalSolarTermBinding(DataBindingComponent component, View root) {
        // 2 is the slot count: slot 1 for the list, plus slot 0, which is unused.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentFestivalSolarTermBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Throws ClassCastException if the view under recycler_view is not a RecyclerView.
        recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
