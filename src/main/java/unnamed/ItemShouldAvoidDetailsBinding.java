/*
 * Exposes nine TextViews of a details row as fields, from tv_date through tv_xingsu. mapBindings
 * fills a ten-slot array by id, and the private constructor casts slots 1 to 9 in order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_should_avoid_details.xml, in the shape the data-binding compiler generates. */
public class ItemShouldAvoidDetailsBinding extends ViewDataBinding {
    /**
     * Slot numbers run from 1 to 9 with none skipped, and each is read once in the constructor.
     * Renumbering ids here without changing the casts would put views under the wrong fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_day, 2);
        sViewsWithIds.put(R.id.tv_week, 3);
        sViewsWithIds.put(R.id.tv_lunar, 4);
        sViewsWithIds.put(R.id.tv_day_str, 5);
        sViewsWithIds.put(R.id.tv_ganzhi, 6);
        sViewsWithIds.put(R.id.tv_zhishen, 7);
        sViewsWithIds.put(R.id.tv_jcshiershen, 8);
        sViewsWithIds.put(R.id.tv_xingsu, 9);
    }

    public final TextView tvDate;
    public final TextView tvDay;
    public final TextView tvWeek;
    public final TextView tvLunar;
    public final TextView tvDayStr;
    public final TextView tvGanzhi;
    public final TextView tvZhishen;
    public final TextView tvJcshiershen;
    public final TextView tvXingsu;

    public ItemShouldAvoidDetailsBinding(DataBindingComponent component, View root) {
        // Length 10 is nine ids plus one; the highest slot, 9, must stay below it.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private ItemShouldAvoidDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvDate = (TextView) bindings[1];
        tvDay = (TextView) bindings[2];
        tvWeek = (TextView) bindings[3];
        tvLunar = (TextView) bindings[4];
        tvDayStr = (TextView) bindings[5];
        tvGanzhi = (TextView) bindings[6];
        tvZhishen = (TextView) bindings[7];
        tvJcshiershen = (TextView) bindings[8];
        tvXingsu = (TextView) bindings[9];
        // The root is tagged only after all nine fields are set.
        setRootTag(root);
        invalidateAll();
    }
}
