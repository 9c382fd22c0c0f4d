package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_taboo.xml, in the shape the data-binding compiler generates. */
public class ActivityTabooBinding extends ViewDataBinding {
    /**
     * Tab views are grouped in threes, with the first tab at slots 4 to 6 and the second at slots
     * 7 to 9. The two lists sit at 10 and 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.layout_first_tab, 4);
        sViewsWithIds.put(R.id.tv_first_tab, 5);
        sViewsWithIds.put(R.id.indicator_first, 6);
        sViewsWithIds.put(R.id.layout_second_tab, 7);
        sViewsWithIds.put(R.id.tv_second_tab, 8);
        sViewsWithIds.put(R.id.indicator_second, 9);
        sViewsWithIds.put(R.id.rv_first_list, 10);
        sViewsWithIds.put(R.id.rv_second_list, 11);
    }

    public final View vStatusBar;
    public final ImageView ivBack;
    public final ImageView ivShare;
    public final LinearLayout layoutFirstTab;
    public final TextView tvFirstTab;
    /**
     * indicatorFirst and indicatorSecond are plain Views, so any view class passes these casts.
     */
    public final View indicatorFirst;
    public final LinearLayout layoutSecondTab;
    public final TextView tvSecondTab;
    public final View indicatorSecond;
    public final RecyclerView rvFirstList;
    public final RecyclerView rvSecondList;

    public ActivityTabooBinding(DataBindingComponent component, View root) {
        // A size of 12 covers slot 0 and the eleven mapped slots 1 to 11.
        this(component, root, mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private ActivityTabooBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        ivShare = (ImageView) bindings[3];
        // layoutFirstTab and layoutSecondTab must be LinearLayouts in the layout, or these casts
        // throw.
        layoutFirstTab = (LinearLayout) bindings[4];
        tvFirstTab = (TextView) bindings[5];
        indicatorFirst = (View) bindings[6];
        layoutSecondTab = (LinearLayout) bindings[7];
        tvSecondTab = (TextView) bindings[8];
        indicatorSecond = (View) bindings[9];
        rvFirstList = (RecyclerView) bindings[10];
        // rvFirstList and rvSecondList are separate RecyclerViews, one for each tab.
        rvSecondList = (RecyclerView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }
}
