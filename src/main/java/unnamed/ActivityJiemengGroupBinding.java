/*
 * Exposes the six id-tagged views of activity_jiemeng_group: three ImageViews, two RecyclerViews
 * and an included title bar held as its own binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_jiemeng_group.xml, in the shape the data-binding compiler generates. */
public class ActivityJiemengGroupBinding extends ViewDataBinding {
    /**
     * Slot numbers follow the listing order, 1 to 6. The same id name can appear in other
     * bindings' tables, because each table is private to its class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.search_button, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.class_recycler, 5);
        sViewsWithIds.put(R.id.keyword_recycler, 6);
    }

    public final ImageView backButton;
    public final IncludeJiemengClassTitleBinding titleBar;
    public final ImageView searchButton;
    public final ImageView closeButton;
    public final RecyclerView classRecycler;
    public final RecyclerView keywordRecycler;

    public ActivityJiemengGroupBinding(DataBindingComponent component, View root) {
        // Seven slots, indices 0 to 6, with index 0 never read by this class.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ActivityJiemengGroupBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        backButton = (ImageView) bindings[1];
        // The title bar is an include, so its root at slot 2 is wrapped in
        // IncludeJiemengClassTitleBinding instead of being cast to a widget type.
        titleBar = new IncludeJiemengClassTitleBinding(component, (View) bindings[2]);
        searchButton = (ImageView) bindings[3];
        closeButton = (ImageView) bindings[4];
        classRecycler = (RecyclerView) bindings[5];
        keywordRecycler = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
}
