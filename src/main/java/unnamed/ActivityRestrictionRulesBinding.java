/*
 * Exposes the six id-tagged views of activity_restriction_rules: a plain View, a back ImageView,
 * title, city and rule TextViews, and a RecyclerView.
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

/** Binding for res/layout/activity_restriction_rules.xml, in the shape the data-binding compiler generates. */
public class ActivityRestrictionRulesBinding extends ViewDataBinding {
    /**
     * These ids are snake_case resource names while the Java fields are camelCase, so v_status_bar
     * ends up in vStatusBar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.tv_rule, 6);
    }

    public final View vStatusBar;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvCity;
    public final RecyclerView rvList;
    public final TextView tvRule;

    public ActivityRestrictionRulesBinding(DataBindingComponent component, View root) {
        // Seven slots: the highest index, 6, plus one.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ActivityRestrictionRulesBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        tvTitle = (TextView) bindings[3];
        tvCity = (TextView) bindings[4];
        // A missing id here leaves rvList null; nothing in the constructor checks for it.
        rvList = (RecyclerView) bindings[5];
        tvRule = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
}
