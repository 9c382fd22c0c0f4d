/*
 * Exposes the seventeen id-tagged views of activity_life_detail as typed fields. They are a header
 * with an icon and texts, a LinearLayout with paired image, description and temperature views for
 * the Y and T entries, a RecyclerView and a FrameLayout.
 */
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

/** Binding for res/layout/activity_life_detail.xml, in the shape the data-binding compiler generates. */
public class ActivityLifeDetailBinding extends ViewDataBinding {
    /**
     * These ids are camelCase resource names. Slots run 1 to 17 and must match the indices read in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backView, 1);
        sViewsWithIds.put(R.id.headerText, 2);
        sViewsWithIds.put(R.id.lifeIcon, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.briefText, 5);
        sViewsWithIds.put(R.id.temperatureText, 6);
        sViewsWithIds.put(R.id.detailText, 7);
        sViewsWithIds.put(R.id.tipsText, 8);
        sViewsWithIds.put(R.id.ytLayout, 9);
        sViewsWithIds.put(R.id.ivYDes, 10);
        sViewsWithIds.put(R.id.yDescText, 11);
        sViewsWithIds.put(R.id.yTempText, 12);
        sViewsWithIds.put(R.id.ivTDes, 13);
        sViewsWithIds.put(R.id.tDescText, 14);
        sViewsWithIds.put(R.id.tTempText, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.memberBanner, 17);
    }
    public final TextView backView;
    public final TextView headerText;
    public final ImageView lifeIcon;
    public final TextView titleText;
    public final TextView briefText;
    public final TextView temperatureText;
    public final TextView detailText;
    public final TextView tipsText;
    public final LinearLayout ytLayout;
    public final ImageView ivYDes;
    public final TextView yDescText;
    public final TextView yTempText;
    public final ImageView ivTDes;
    public final TextView tDescText;
    public final TextView tTempText;
    public final RecyclerView recyclerView;
    public final FrameLayout memberBanner;

    public ActivityLifeDetailBinding(DataBindingComponent component, View root) {
        // 18 slots: seventeen views plus the unused index 0.
        this(component, root, mapBindings(component, root, 18, null, sViewsWithIds));
    }

    private ActivityLifeDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // No observable fields are tracked, so this binding holds view references only.
        super(component, root, 0);
        backView = (TextView) bindings[1];
        headerText = (TextView) bindings[2];
        lifeIcon = (ImageView) bindings[3];
        titleText = (TextView) bindings[4];
        briefText = (TextView) bindings[5];
        temperatureText = (TextView) bindings[6];
        detailText = (TextView) bindings[7];
        tipsText = (TextView) bindings[8];
        // ytLayout at slot 9 is mapped on its own. The six views in slots 10 to 15 each have their
        // own slot, so callers need not look them up through ytLayout.
        ytLayout = (LinearLayout) bindings[9];
        ivYDes = (ImageView) bindings[10];
        yDescText = (TextView) bindings[11];
        yTempText = (TextView) bindings[12];
        ivTDes = (ImageView) bindings[13];
        tDescText = (TextView) bindings[14];
        tTempText = (TextView) bindings[15];
        recyclerView = (RecyclerView) bindings[16];
        // This is a FrameLayout cast; if the view with this id is another type, construction fails
        // here with ClassCastException.
        memberBanner = (FrameLayout) bindings[17];
        // setRootTag links the root view to this binding. invalidateAll then runs, once every
        // final field has been assigned.
        setRootTag(root);
        invalidateAll();
    }
}
