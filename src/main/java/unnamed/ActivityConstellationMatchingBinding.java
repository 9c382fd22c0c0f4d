/*
 * Gives the constellation-matching screen typed fields for its fifteen views: two sets of head
 * image, name, constellation and date views, four QMUIProgressBar instances and a result list. The
 * public constructor hands the root and the static id table to mapBindings, which fills one array
 * slot per id found; the private constructor casts slots 1 to 15 into fields, then tags the root
 * and calls invalidateAll.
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
import com.qmuiteam.qmui.widget.QMUIProgressBar;

/** Binding for res/layout/activity_constellation_matching.xml, in the shape the data-binding compiler generates. */
public class ActivityConstellationMatchingBinding extends ViewDataBinding {
    /**
     * The girl views take slots 3 to 6 and the boy views 7 to 10 in the same order, so the two
     * sets line up index by index, four apart.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_girl_head, 3);
        sViewsWithIds.put(R.id.tv_girl_name, 4);
        sViewsWithIds.put(R.id.tv_girl_constellation, 5);
        sViewsWithIds.put(R.id.tv_girl_date, 6);
        sViewsWithIds.put(R.id.iv_boy_head, 7);
        sViewsWithIds.put(R.id.tv_boy_name, 8);
        sViewsWithIds.put(R.id.tv_boy_constellation, 9);
        sViewsWithIds.put(R.id.tv_boy_date, 10);
        sViewsWithIds.put(R.id.pb_love, 11);
        sViewsWithIds.put(R.id.pb_friend, 12);
        sViewsWithIds.put(R.id.pb_marriage, 13);
        sViewsWithIds.put(R.id.pb_affection, 14);
        sViewsWithIds.put(R.id.rv_result, 15);
    }

    public final View vStatusBar;
    public final ImageView ivBack;
    public final ImageView ivGirlHead;
    public final TextView tvGirlName;
    public final TextView tvGirlConstellation;
    public final TextView tvGirlDate;
    public final ImageView ivBoyHead;
    public final TextView tvBoyName;
    public final TextView tvBoyConstellation;
    public final TextView tvBoyDate;
    public final QMUIProgressBar pbLove;
    public final QMUIProgressBar pbFriend;
    public final QMUIProgressBar pbMarriage;
    public final QMUIProgressBar pbAffection;
    public final RecyclerView rvResult;

    public ActivityConstellationMatchingBinding(DataBindingComponent component, View root) {
        // 16 is the top slot, 15 for rvResult, plus one.
        this(component, root, mapBindings(component, root, 16, null, sViewsWithIds));
    }

    private ActivityConstellationMatchingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        ivGirlHead = (ImageView) bindings[3];
        tvGirlName = (TextView) bindings[4];
        tvGirlConstellation = (TextView) bindings[5];
        tvGirlDate = (TextView) bindings[6];
        ivBoyHead = (ImageView) bindings[7];
        tvBoyName = (TextView) bindings[8];
        tvBoyConstellation = (TextView) bindings[9];
        tvBoyDate = (TextView) bindings[10];
        // These four casts need the layout's pb_ ids to be QMUIProgressBar views or subclasses;
        // otherwise construction fails with ClassCastException.
        pbLove = (QMUIProgressBar) bindings[11];
        pbFriend = (QMUIProgressBar) bindings[12];
        pbMarriage = (QMUIProgressBar) bindings[13];
        pbAffection = (QMUIProgressBar) bindings[14];
        rvResult = (RecyclerView) bindings[15];
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // finds it later from that view.
        setRootTag(root);
        invalidateAll();
    }
}
