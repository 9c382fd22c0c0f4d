/*
 * Exposes fifteen views of the clock-in screen as typed final fields. The static table pairs each
 * layout id with a slot; the public constructor passes it to mapBindings, which scans the root
 * view once and fills an array, and the private constructor copies each slot into its field, then
 * tags the root with this binding and calls invalidateAll, in that order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_clock_in.xml, in the shape the data-binding compiler generates. */
public class ActivityClockInBinding extends ViewDataBinding {
    /**
     * Slots run 1 to 15 with no gaps, and each slot number must match the bindings index read for
     * that field below; changing one side alone would put a view in the wrong field or fail its
     * cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_day, 2);
        sViewsWithIds.put(R.id.tv_year_month, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.layout_clock_in, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.layout_center, 7);
        sViewsWithIds.put(R.id.iv_clock_in, 8);
        sViewsWithIds.put(R.id.iv_greeting, 9);
        sViewsWithIds.put(R.id.layout_morning, 10);
        sViewsWithIds.put(R.id.layout_night, 11);
        sViewsWithIds.put(R.id.tv_slogan, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.rl_button, 14);
        sViewsWithIds.put(R.id.tv_button, 15);
    }

    public final ImageView ivBack;
    public final TextView tvDay;
    public final TextView tvYearMonth;
    public final TextView tvNickname;
    public final LinearLayout layoutClockIn;
    public final TextView tvTitle;
    public final FrameLayout layoutCenter;
    public final ImageView ivClockIn;
    public final ImageView ivGreeting;
    public final LinearLayout layoutMorning;
    public final LinearLayout layoutNight;
    public final TextView tvSlogan;
    public final TextView tvTime;
    public final RelativeLayout rlButton;
    public final TextView tvButton;

    public ActivityClockInBinding(DataBindingComponent component, View root) {
        // 16 is the highest slot, 15, plus one, so every index in the table fits in the array.
        this(component, root, mapBindings(component, root, 16, null, sViewsWithIds));
    }

    private ActivityClockInBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 passed on says this binding observes no data fields, so no change listeners are
        // set up for it.
        super(component, root, 0);
        ivBack = (ImageView) bindings[1];
        tvDay = (TextView) bindings[2];
        tvYearMonth = (TextView) bindings[3];
        tvNickname = (TextView) bindings[4];
        layoutClockIn = (LinearLayout) bindings[5];
        tvTitle = (TextView) bindings[6];
        layoutCenter = (FrameLayout) bindings[7];
        ivClockIn = (ImageView) bindings[8];
        ivGreeting = (ImageView) bindings[9];
        layoutMorning = (LinearLayout) bindings[10];
        layoutNight = (LinearLayout) bindings[11];
        tvSlogan = (TextView) bindings[12];
        tvTime = (TextView) bindings[13];
        rlButton = (RelativeLayout) bindings[14];
        tvButton = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }
}
