package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_smart_lot.xml, in the shape the data-binding compiler generates. */
public class ActivitySmartLotBinding extends ViewDataBinding {
    /**
     * The ids take slots 1 to 12 in layout order. Each number must equal the index read for the
     * same view in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_sound, 3);
        sViewsWithIds.put(R.id.tv_record, 4);
        sViewsWithIds.put(R.id.rv_tabs, 5);
        sViewsWithIds.put(R.id.btn_shake, 6);
        sViewsWithIds.put(R.id.layout_result, 7);
        sViewsWithIds.put(R.id.iv_lot_anim, 8);
        sViewsWithIds.put(R.id.layout_result_content, 9);
        sViewsWithIds.put(R.id.tv_jixiong, 10);
        sViewsWithIds.put(R.id.tv_details, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
    }

    public final View vStatusBar;
    public final ImageView ivBack;
    public final ImageView ivSound;
    public final TextView tvRecord;
    public final RecyclerView rvTabs;
    /**
     * btnShake is cast to TextView, so the view declared for btn_shake must be a TextView or a
     * subclass.
     */
    public final TextView btnShake;
    public final FrameLayout layoutResult;
    public final ImageView ivLotAnim;
    public final LinearLayout layoutResultContent;
    public final TextView tvJixiong;
    public final TextView tvDetails;
    public final ImageView ivClose;

    public ActivitySmartLotBinding(DataBindingComponent component, View root) {
        // The size 13 is one more than the highest slot, 12, which leaves slot 0 unread.
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private ActivitySmartLotBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        ivSound = (ImageView) bindings[3];
        tvRecord = (TextView) bindings[4];
        rvTabs = (RecyclerView) bindings[5];
        btnShake = (TextView) bindings[6];
        // layoutResult is a FrameLayout, while layoutResultContent at slot 9 is a LinearLayout.
        // Each cast has to match the view class the layout declares for that id.
        layoutResult = (FrameLayout) bindings[7];
        ivLotAnim = (ImageView) bindings[8];
        layoutResultContent = (LinearLayout) bindings[9];
        tvJixiong = (TextView) bindings[10];
        tvDetails = (TextView) bindings[11];
        ivClose = (ImageView) bindings[12];
        // The root tag and invalidateAll come only after every field is assigned, so both run
        // against a fully built binding.
        setRootTag(root);
        invalidateAll();
    }
}
