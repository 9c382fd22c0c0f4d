/*
 * Exposes the twenty-five id-tagged views of activity_red_packet. They are back and rule controls,
 * an AdapterViewFlipper, an amount text, a ProgressBar with difference and expiry texts, seven day
 * cells, two reward TextViews and a RecyclerView of records. Its ids resolve through a different R
 * class from the other bindings here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.sign_utils.R;

/** Binding for res/layout/activity_red_packet.xml, in the shape the data-binding compiler generates. */
public class ActivityRedPacketBinding extends ViewDataBinding {
    /**
     * Twenty-five ids, in slots 1 to 25.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvRule, 2);
        sViewsWithIds.put(R.id.marqueeView, 3);
        sViewsWithIds.put(R.id.tvMoney, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.tvDiff, 6);
        sViewsWithIds.put(R.id.tvExpire, 7);
        sViewsWithIds.put(R.id.btnDeposit, 8);
        // The seven day cells take consecutive pairs of slots. Day n has its ImageView at slot
        // 2n+7 and its TextView at 2n+8, so day 1 uses slots 9 and 10 and day 7 uses slots 21 and
        // 22.
        sViewsWithIds.put(R.id.ivDay1, 9);
        sViewsWithIds.put(R.id.tvDay1, 10);
        sViewsWithIds.put(R.id.ivDay2, 11);
        sViewsWithIds.put(R.id.tvDay2, 12);
        sViewsWithIds.put(R.id.ivDay3, 13);
        sViewsWithIds.put(R.id.tvDay3, 14);
        sViewsWithIds.put(R.id.ivDay4, 15);
        sViewsWithIds.put(R.id.tvDay4, 16);
        sViewsWithIds.put(R.id.ivDay5, 17);
        sViewsWithIds.put(R.id.tvDay5, 18);
        sViewsWithIds.put(R.id.ivDay6, 19);
        sViewsWithIds.put(R.id.tvDay6, 20);
        sViewsWithIds.put(R.id.ivDay7, 21);
        sViewsWithIds.put(R.id.tvDay7, 22);
        sViewsWithIds.put(R.id.tvReward, 23);
        sViewsWithIds.put(R.id.tvRewardDisabled, 24);
        sViewsWithIds.put(R.id.rvRecord, 25);
    }
    public final ImageView ivBack;
    public final TextView tvRule;
    public final AdapterViewFlipper marqueeView;
    public final TextView tvMoney;
    public final ProgressBar progressBar;
    public final TextView tvDiff;
    public final TextView tvExpire;
    public final TextView btnDeposit;
    public final ImageView ivDay1;
    public final TextView tvDay1;
    public final ImageView ivDay2;
    public final TextView tvDay2;
    public final ImageView ivDay3;
    public final TextView tvDay3;
    public final ImageView ivDay4;
    public final TextView tvDay4;
    public final ImageView ivDay5;
    public final TextView tvDay5;
    public final ImageView ivDay6;
    public final TextView tvDay6;
    public final ImageView ivDay7;
    public final TextView tvDay7;
    public final TextView tvReward;
    public final TextView tvRewardDisabled;
    public final RecyclerView rvRecord;

    public ActivityRedPacketBinding(DataBindingComponent component, View root) {
        // 26 slots: the highest index, 25, plus one.
        this(component, root, mapBindings(component, root, 26, null, sViewsWithIds));
    }

    private ActivityRedPacketBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ivBack = (ImageView) bindings[1];
        tvRule = (TextView) bindings[2];
        // marqueeView is cast to AdapterViewFlipper, so the view under this id must be that class
        // or a subclass.
        marqueeView = (AdapterViewFlipper) bindings[3];
        tvMoney = (TextView) bindings[4];
        progressBar = (ProgressBar) bindings[5];
        tvDiff = (TextView) bindings[6];
        tvExpire = (TextView) bindings[7];
        btnDeposit = (TextView) bindings[8];
        // Each day's pair is assigned to its own fields, and no array holds them. Code that walks
        // the days must name all fourteen fields.
        ivDay1 = (ImageView) bindings[9];
        tvDay1 = (TextView) bindings[10];
        ivDay2 = (ImageView) bindings[11];
        tvDay2 = (TextView) bindings[12];
        ivDay3 = (ImageView) bindings[13];
        tvDay3 = (TextView) bindings[14];
        ivDay4 = (ImageView) bindings[15];
        tvDay4 = (TextView) bindings[16];
        ivDay5 = (ImageView) bindings[17];
        tvDay5 = (TextView) bindings[18];
        ivDay6 = (ImageView) bindings[19];
        tvDay6 = (TextView) bindings[20];
        ivDay7 = (ImageView) bindings[21];
        tvDay7 = (TextView) bindings[22];
        tvReward = (TextView) bindings[23];
        tvRewardDisabled = (TextView) bindings[24];
        // rvRecord ends the table at slot 25. Adding a view means a new slot 26 and raising the
        // count to 27.
        rvRecord = (RecyclerView) bindings[25];
        // setRootTag runs only after all twenty-five fields are assigned.
        setRootTag(root);
        invalidateAll();
    }
}
