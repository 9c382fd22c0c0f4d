package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_vip.xml, in the shape the data-binding compiler generates. */
public class ActivityVipBinding extends ViewDataBinding {
    /**
     * The ids fill slots 1 to 9, and the private constructor reads the same numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvNickname, 4);
        sViewsWithIds.put(R.id.tvMemberInfo, 5);
        sViewsWithIds.put(R.id.rvCombo, 6);
        sViewsWithIds.put(R.id.rvPay, 7);
        sViewsWithIds.put(R.id.tvAgreement, 8);
        sViewsWithIds.put(R.id.tvPay, 9);
    }
    public final View vStatusBar;
    public final ImageView ivBack;
    public final ImageView ivAvatar;
    public final TextView tvNickname;
    public final TextView tvMemberInfo;
    /**
     * rvCombo and rvPay are two separate RecyclerViews, at slots 6 and 7.
     */
    public final RecyclerView rvCombo;
    public final RecyclerView rvPay;
    public final TextView tvAgreement;
    public final TextView tvPay;

    public ActivityVipBinding(DataBindingComponent component, View root) {
        // The size 10 covers slot 0 plus the nine mapped slots.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private ActivityVipBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        ivAvatar = (ImageView) bindings[3];
        tvNickname = (TextView) bindings[4];
        tvMemberInfo = (TextView) bindings[5];
        rvCombo = (RecyclerView) bindings[6];
        rvPay = (RecyclerView) bindings[7];
        tvAgreement = (TextView) bindings[8];
        // tvPay only needs to be a TextView or one of its subclasses for this cast to succeed.
        tvPay = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
}
