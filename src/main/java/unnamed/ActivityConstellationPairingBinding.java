/*
 * Maps the ten views of the constellation-pairing screen, two name EditTexts with head images, two
 * WheelViews, a start text and a list, onto typed fields. mapBindings scans the root once against
 * the static table, and the private constructor reads slots 1 to 10 into fields before tagging the
 * root and calling invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import com.contrarywind.view.WheelView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_constellation_pairing.xml, in the shape the data-binding compiler generates. */
public class ActivityConstellationPairingBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_girl_head, 3);
        sViewsWithIds.put(R.id.et_girl_name, 4);
        sViewsWithIds.put(R.id.iv_boy_head, 5);
        sViewsWithIds.put(R.id.et_boy_name, 6);
        sViewsWithIds.put(R.id.wv_left, 7);
        sViewsWithIds.put(R.id.wv_right, 8);
        sViewsWithIds.put(R.id.tv_start_match, 9);
        sViewsWithIds.put(R.id.rv_pairing, 10);
    }

    public final View vStatusBar;
    public final ImageView ivBack;
    public final ImageView ivGirlHead;
    public final EditText etGirlName;
    public final ImageView ivBoyHead;
    public final EditText etBoyName;
    public final WheelView wvLeft;
    public final WheelView wvRight;
    public final TextView tvStartMatch;
    public final RecyclerView rvPairing;

    public ActivityConstellationPairingBinding(DataBindingComponent component, View root) {
        // 11 is the highest slot, 10, plus one; an id absent from the inflated layout leaves its
        // slot, and so its field, null.
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private ActivityConstellationPairingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        ivGirlHead = (ImageView) bindings[3];
        etGirlName = (EditText) bindings[4];
        ivBoyHead = (ImageView) bindings[5];
        etBoyName = (EditText) bindings[6];
        // wv_left and wv_right must be WheelView from the com.contrarywind.view package or a
        // subclass, or these casts throw.
        wvLeft = (WheelView) bindings[7];
        wvRight = (WheelView) bindings[8];
        tvStartMatch = (TextView) bindings[9];
        rvPairing = (RecyclerView) bindings[10];
        // Both calls come after all fields are assigned, so invalidateAll runs with every view
        // reference already in place.
        setRootTag(root);
        invalidateAll();
    }
}
