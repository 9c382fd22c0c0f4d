/*
 * The constructor looks up the layout's id'd views through sViewsWithIds and keeps each in a
 * public field; setRootTag then lets DataBindingUtil find this binding from the root view again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/widget_life_quality.xml, in the shape the data-binding compiler generates. */
public class WidgetLifeQualityBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the bindings array; slots 1 to 7 each hold one of the fields
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lunarInfoLayout, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvLunarDay, 3);
        sViewsWithIds.put(R.id.lunarAltLayout, 4);
        sViewsWithIds.put(R.id.tvYi, 5);
        sViewsWithIds.put(R.id.tvJi, 6);
        sViewsWithIds.put(R.id.rlFortune, 7);
    }
    public final LinearLayout lunarInfoLayout;
    public final TextView tvDate;
    public final TextView tvLunarDay;
    public final LinearLayout lunarAltLayout;
    public final TextView tvYi;
    public final TextView tvJi;
    public final RelativeLayout rlFortune;

    public WidgetLifeQualityBinding(DataBindingComponent component, View root) {
        // 8 is the array size, one more than the highest slot.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private WidgetLifeQualityBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 0: the layout has no observable fields to watch.
        super(component, root, 0);
        lunarInfoLayout = (LinearLayout) bindings[1];
        tvDate = (TextView) bindings[2];
        tvLunarDay = (TextView) bindings[3];
        lunarAltLayout = (LinearLayout) bindings[4];
        tvYi = (TextView) bindings[5];
        tvJi = (TextView) bindings[6];
        rlFortune = (RelativeLayout) bindings[7];
        setRootTag(root);
        // Marks every binding dirty so the first pending-bindings pass runs all of them.
        invalidateAll();
    }
}
