/*
 * Exposes eight views of the festival and solar-term screen: a title area, three tab texts, a
 * ViewPager2 and a vacation list. The public constructor lets mapBindings fill one array slot per
 * table id found under the root, and the private constructor casts slots 1 to 8 into fields before
 * tagging the root and calling invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_festival_and_solar_term.xml, in the shape the data-binding compiler generates. */
public class ActivityFestivalAndSolarTermBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three tabs take consecutive slots 4, 5 and 6, read into tvTabFestival,
        // tvTabSolarTerm and tvTabVacation.
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_tab_festival, 4);
        sViewsWithIds.put(R.id.tv_tab_solar_term, 5);
        sViewsWithIds.put(R.id.tv_tab_vacation, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.rv_vacation, 8);
    }

    public final View vStatusBar;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvTabFestival;
    public final TextView tvTabSolarTerm;
    public final TextView tvTabVacation;
    public final ViewPager2 viewPager;
    public final RecyclerView rvVacation;

    public ActivityFestivalAndSolarTermBinding(DataBindingComponent component, View root) {
        // 9 is slot 8, rv_vacation, plus one.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private ActivityFestivalAndSolarTermBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        tvTitle = (TextView) bindings[3];
        tvTabFestival = (TextView) bindings[4];
        tvTabSolarTerm = (TextView) bindings[5];
        tvTabVacation = (TextView) bindings[6];
        // view_pager must be an androidx ViewPager2 in the layout for this cast to succeed.
        viewPager = (ViewPager2) bindings[7];
        rvVacation = (RecyclerView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }
}
