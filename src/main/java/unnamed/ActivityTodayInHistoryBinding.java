package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_today_in_history.xml, in the shape the data-binding compiler generates. */
public class ActivityTodayInHistoryBinding extends ViewDataBinding {
    /**
     * The ids take slots 1 to 7, in the order the private constructor reads them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_previous, 3);
        sViewsWithIds.put(R.id.tv_current, 4);
        sViewsWithIds.put(R.id.iv_today, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public final View vStatusBar;
    public final ImageView btnBack;
    /**
     * btnPrevious and btnNext are cast to ImageView, so their views must be images rather than
     * text buttons.
     */
    public final ImageView btnPrevious;
    public final TextView tvCurrent;
    public final ImageView ivToday;
    public final ImageView btnNext;
    public final RecyclerView recyclerView;

    public ActivityTodayInHistoryBinding(DataBindingComponent component, View root) {
        // A size of 8 is one more than the top slot, 7.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private ActivityTodayInHistoryBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        btnBack = (ImageView) bindings[2];
        btnPrevious = (ImageView) bindings[3];
        tvCurrent = (TextView) bindings[4];
        ivToday = (ImageView) bindings[5];
        btnNext = (ImageView) bindings[6];
        // recyclerView is read last and is also the highest slot, 7.
        recyclerView = (RecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
}
