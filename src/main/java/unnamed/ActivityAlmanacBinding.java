/*
 * Keeps references to the almanac screen's status-bar view, back button and two lists, found by id
 * in one pass over the inflated layout. The four fields read slots 1 to 4 of a five-slot array.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_almanac.xml, in the shape the data-binding compiler generates. */
public class ActivityAlmanacBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.rv_index, 4);
    }

    public final View vStatusBar;
    public final ImageView btnBack;
    public final RecyclerView rvContent;
    public final RecyclerView rvIndex;

    public ActivityAlmanacBinding(DataBindingComponent component, View root) {
        // 5 is one more than the highest index in sViewsWithIds, which is 4.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ActivityAlmanacBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // vStatusBar is cast to plain View, so a view of any type with that id fits.
        vStatusBar = (View) bindings[1];
        btnBack = (ImageView) bindings[2];
        rvContent = (RecyclerView) bindings[3];
        rvIndex = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
