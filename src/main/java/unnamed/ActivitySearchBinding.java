/*
 * Exposes the five id-tagged views of activity_search: a plain View, a back ImageView, an EditText
 * for the query, a TextView search control and a RecyclerView for results.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_search.xml, in the shape the data-binding compiler generates. */
public class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Slots 1 to 5. recyclerView shares an id name with the life detail binding, which causes no
     * clash because each table is private to its class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.tvSearch, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    public final View vStatusBar;
    public final ImageView ivBack;
    public final EditText etSearch;
    public final TextView tvSearch;
    public final RecyclerView recyclerView;

    public ActivitySearchBinding(DataBindingComponent component, View root) {
        // Six slots, with index 0 unused.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ActivitySearchBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        etSearch = (EditText) bindings[3];
        tvSearch = (TextView) bindings[4];
        recyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        // invalidateAll comes last, after setRootTag, so every field is set before any rebind it
        // requests.
        invalidateAll();
    }
}
