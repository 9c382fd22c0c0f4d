/*
 * Exposes fifteen views of the horoscope screen as typed fields: the title area, a constellation
 * image with subtitle and pairing text, an overall label, and eight RecyclerViews for tab, daily,
 * weekly, monthly, yearly, grid, overall and luck content. The public constructor has mapBindings
 * fill one slot per table id found under the root; the private constructor casts slots 1 to 15
 * into fields, tags the root and calls invalidateAll.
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

/** Binding for res/layout/activity_horoscope.xml, in the shape the data-binding compiler generates. */
public class ActivityHoroscopeBinding extends ViewDataBinding {
    /**
     * Slots follow the field order below; for example R.id.rv_grid is slot 12 and becomes rvGrid.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_constellation, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.btn_pairing, 6);
        sViewsWithIds.put(R.id.rv_tab, 7);
        sViewsWithIds.put(R.id.rv_daily, 8);
        sViewsWithIds.put(R.id.rv_weekly, 9);
        sViewsWithIds.put(R.id.rv_monthly, 10);
        sViewsWithIds.put(R.id.rv_yearly, 11);
        sViewsWithIds.put(R.id.rv_grid, 12);
        sViewsWithIds.put(R.id.tv_overall_label, 13);
        sViewsWithIds.put(R.id.rv_overall, 14);
        sViewsWithIds.put(R.id.rv_luck, 15);
    }

    public final View vStatusBar;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivConstellation;
    public final TextView tvSubtitle;
    public final TextView btnPairing;
    public final RecyclerView rvTab;
    public final RecyclerView rvDaily;
    public final RecyclerView rvWeekly;
    public final RecyclerView rvMonthly;
    public final RecyclerView rvYearly;
    public final RecyclerView rvGrid;
    public final TextView tvOverallLabel;
    public final RecyclerView rvOverall;
    public final RecyclerView rvLuck;

    public ActivityHoroscopeBinding(DataBindingComponent component, View root) {
        // 16 is the highest slot, 15 for rvLuck, plus one.
        this(component, root, mapBindings(component, root, 16, null, sViewsWithIds));
    }

    private ActivityHoroscopeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        tvTitle = (TextView) bindings[3];
        ivConstellation = (ImageView) bindings[4];
        tvSubtitle = (TextView) bindings[5];
        // btnPairing is cast to TextView, so the layout's btn_pairing must be a TextView or
        // subclass, such as Button.
        btnPairing = (TextView) bindings[6];
        // Each RecyclerView cast throws ClassCastException if its id names another view type in
        // the layout.
        rvTab = (RecyclerView) bindings[7];
        rvDaily = (RecyclerView) bindings[8];
        rvWeekly = (RecyclerView) bindings[9];
        rvMonthly = (RecyclerView) bindings[10];
        rvYearly = (RecyclerView) bindings[11];
        rvGrid = (RecyclerView) bindings[12];
        tvOverallLabel = (TextView) bindings[13];
        rvOverall = (RecyclerView) bindings[14];
        rvLuck = (RecyclerView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }
}
