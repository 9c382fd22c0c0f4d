/*
 * Holds the views of an included calendar block: a title, a banner image and three RecyclerViews.
 * mapBindings gathers them by id into an array, and the private constructor casts them into
 * fields. Adapters and data for the lists are set elsewhere, since nothing here configures them.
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

/** Binding for res/layout/include_calendar_jpcs.xml, in the shape the data-binding compiler generates. */
public class IncludeCalendarJpcsBinding extends ViewDataBinding {
    /**
     * Five ids map to slots 1 to 5; adding a view means a new entry here, a larger array size
     * below and a new cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.rv_grid, 3);
        sViewsWithIds.put(R.id.rv_item, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }

    public final TextView tvTitle;
    public final ImageView ivBanner;
    public final RecyclerView rvGrid;
    public final RecyclerView rvItem;
    public final RecyclerView rvList;

    public IncludeCalendarJpcsBinding(DataBindingComponent component, View root) {
        // 6 is one past the highest slot, 5 for rv_list.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private IncludeCalendarJpcsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvTitle = (TextView) bindings[1];
        ivBanner = (ImageView) bindings[2];
        // Each cast assumes the layout declares these ids as RecyclerView; a different widget type
        // would fail here with ClassCastException.
        rvGrid = (RecyclerView) bindings[3];
        rvItem = (RecyclerView) bindings[4];
        rvList = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
