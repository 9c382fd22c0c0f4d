package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_smart_lot_details.xml, in the shape the data-binding compiler generates. */
public class ActivitySmartLotDetailsBinding extends ViewDataBinding {
    /**
     * Slots 7 to 10 hold the lock overlay views. Slots 1 to 6 hold the header and content views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_index, 3);
        sViewsWithIds.put(R.id.tv_qian, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
        sViewsWithIds.put(R.id.lock_mask, 7);
        sViewsWithIds.put(R.id.iv_lock, 8);
        sViewsWithIds.put(R.id.btn_unlock, 9);
        sViewsWithIds.put(R.id.btn_go_lot, 10);
    }

    public final View vStatusBar;
    public final ImageView btnBack;
    public final TextView tvIndex;
    public final TextView tvQian;
    public final TextView tvDate;
    public final RecyclerView rvContent;
    /**
     * lockMask is a plain View, so any view class passes the cast for lock_mask.
     */
    public final View lockMask;
    public final ImageView ivLock;
    /**
     * btnUnlock and btnGoLot are cast to TextView, so the layout must declare a TextView or one of
     * its subclasses for these ids.
     */
    public final TextView btnUnlock;
    public final TextView btnGoLot;

    public ActivitySmartLotDetailsBinding(DataBindingComponent component, View root) {
        // The size 11 is the highest slot, 10, plus slot 0.
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private ActivitySmartLotDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        btnBack = (ImageView) bindings[2];
        tvIndex = (TextView) bindings[3];
        tvQian = (TextView) bindings[4];
        tvDate = (TextView) bindings[5];
        rvContent = (RecyclerView) bindings[6];
        lockMask = (View) bindings[7];
        ivLock = (ImageView) bindings[8];
        btnUnlock = (TextView) bindings[9];
        btnGoLot = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }
}
