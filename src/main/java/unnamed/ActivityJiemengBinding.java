/*
 * Walks the inflated activity_jiemeng view tree once and exposes its three id-tagged views, two
 * ImageViews and a RecyclerView, as typed final fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_jiemeng.xml, in the shape the data-binding compiler generates. */
public class ActivityJiemengBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. The table is built once
     * at class load and shared by every instance. Slots start at 1, so slot 0 is never read here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.search_button, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    public final ImageView backButton;
    public final ImageView searchButton;
    public final RecyclerView recycler;

    public ActivityJiemengBinding(DataBindingComponent component, View root) {
        // The count 4 is the array length: the highest slot, 3, plus one.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ActivityJiemengBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        backButton = (ImageView) bindings[1];
        searchButton = (ImageView) bindings[2];
        recycler = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
