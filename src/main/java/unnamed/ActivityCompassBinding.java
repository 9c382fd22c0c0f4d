/*
 * Binds the seventeen views of the compass screen to typed fields, among them five TextViews with
 * five matching Mini TextViews, the compass ImageView and the direction and tip texts. mapBindings
 * walks the root once and drops each view whose id is in the table into its slot; the private
 * constructor reads slots 1 to 17 into fields, sets the root tag and calls invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_compass.xml, in the shape the data-binding compiler generates. */
public class ActivityCompassBinding extends ViewDataBinding {
    /**
     * Each id's value is the array index the private constructor reads for the matching field; for
     * example R.id.tv_direction goes to slot 16 and becomes tvDirection.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.sl_share, 4);
        sViewsWithIds.put(R.id.tv_cai, 5);
        sViewsWithIds.put(R.id.tv_xi, 6);
        sViewsWithIds.put(R.id.tv_fu, 7);
        sViewsWithIds.put(R.id.tv_yang, 8);
        sViewsWithIds.put(R.id.tv_yin, 9);
        sViewsWithIds.put(R.id.iv_compass, 10);
        sViewsWithIds.put(R.id.tv_cai_mini, 11);
        sViewsWithIds.put(R.id.tv_xi_mini, 12);
        sViewsWithIds.put(R.id.tv_fu_mini, 13);
        sViewsWithIds.put(R.id.tv_yang_mini, 14);
        sViewsWithIds.put(R.id.tv_yin_mini, 15);
        sViewsWithIds.put(R.id.tv_direction, 16);
        sViewsWithIds.put(R.id.tv_tip, 17);
    }

    public final View vStatusBar;
    public final ImageView btnBack;
    public final ImageView ivShare;
    public final LinearLayout slShare;
    public final TextView tvCai;
    public final TextView tvXi;
    public final TextView tvFu;
    public final TextView tvYang;
    public final TextView tvYin;
    public final ImageView ivCompass;
    public final TextView tvCaiMini;
    public final TextView tvXiMini;
    public final TextView tvFuMini;
    public final TextView tvYangMini;
    public final TextView tvYinMini;
    public final TextView tvDirection;
    public final TextView tvTip;

    public ActivityCompassBinding(DataBindingComponent component, View root) {
        // 18 is one more than the highest slot, 17, so tvTip's index fits.
        this(component, root, mapBindings(component, root, 18, null, sViewsWithIds));
    }

    private ActivityCompassBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // vStatusBar is cast only to View, so any widget type works there; the other casts throw
        // ClassCastException at construction if the layout uses an unrelated type for that id.
        vStatusBar = (View) bindings[1];
        btnBack = (ImageView) bindings[2];
        ivShare = (ImageView) bindings[3];
        slShare = (LinearLayout) bindings[4];
        tvCai = (TextView) bindings[5];
        tvXi = (TextView) bindings[6];
        tvFu = (TextView) bindings[7];
        tvYang = (TextView) bindings[8];
        tvYin = (TextView) bindings[9];
        ivCompass = (ImageView) bindings[10];
        tvCaiMini = (TextView) bindings[11];
        tvXiMini = (TextView) bindings[12];
        tvFuMini = (TextView) bindings[13];
        tvYangMini = (TextView) bindings[14];
        tvYinMini = (TextView) bindings[15];
        tvDirection = (TextView) bindings[16];
        tvTip = (TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }
}
