/*
 * Exposes the four id-tagged views of activity_more_tools: a plain View, a back ImageView, a
 * TextView search control and a RecyclerView.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_more_tools.xml, in the shape the data-binding compiler generates. */
public class ActivityMoreToolsBinding extends ViewDataBinding {
    /**
     * Slots 1 to 4, in the same order the fields are assigned below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.btnSearch, 3);
        sViewsWithIds.put(R.id.rvTools, 4);
    }
    public final View vStatusBar;
    public final ImageView btnBack;
    public final TextView btnSearch;
    public final RecyclerView rvTools;

    public ActivityMoreToolsBinding(DataBindingComponent component, View root) {
        // Five slots: the highest index, 4, plus one. Raising a slot number without raising this
        // count would put that slot out of the array's range.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ActivityMoreToolsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        btnBack = (ImageView) bindings[2];
        btnSearch = (TextView) bindings[3];
        // rvTools is only cast here; this class sets no adapter or layout manager on it.
        rvTools = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
