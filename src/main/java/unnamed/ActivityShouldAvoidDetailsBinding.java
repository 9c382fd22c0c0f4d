package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_should_avoid_details.xml, in the shape the data-binding compiler generates. */
public class ActivityShouldAvoidDetailsBinding extends ViewDataBinding {
    /**
     * These ids are snake_case, unlike those in several sibling bindings, and the field names are
     * the camelCase forms. The slot numbers 1 to 8 are what connect each id to its field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_start_date, 4);
        sViewsWithIds.put(R.id.tv_end_date, 5);
        sViewsWithIds.put(R.id.cb_weekend, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
    }

    public final View vStatusBar;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvStartDate;
    public final TextView tvEndDate;
    public final CheckBox cbWeekend;
    public final TextView tvCount;
    public final RecyclerView rvList;

    public ActivityShouldAvoidDetailsBinding(DataBindingComponent component, View root) {
        // A size of 9 holds slot 0 and the eight mapped slots. If an id is added here without
        // raising this count, its slot falls outside the array.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private ActivityShouldAvoidDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        tvTitle = (TextView) bindings[3];
        tvStartDate = (TextView) bindings[4];
        tvEndDate = (TextView) bindings[5];
        // cbWeekend is the only CheckBox in this binding, and the view declared for
        // tv_start_date's neighbour id cb_weekend must be a CheckBox for this cast to succeed.
        cbWeekend = (CheckBox) bindings[6];
        tvCount = (TextView) bindings[7];
        rvList = (RecyclerView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }
}
