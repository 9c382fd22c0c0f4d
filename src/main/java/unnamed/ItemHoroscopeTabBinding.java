/*
 * Binds one horoscope tab made of a LinearLayout container, a name TextView and an indicator view.
 * mapBindings finds the three views by id, and the private constructor casts them into fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_horoscope_tab.xml, in the shape the data-binding compiler generates. */
public class ItemHoroscopeTabBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_tab, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.view_indicator, 3);
    }

    public final LinearLayout layoutTab;
    public final TextView tvName;
    public final View viewIndicator;

    public ItemHoroscopeTabBinding(DataBindingComponent component, View root) {
        // Size 4, one above view_indicator's slot 3.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemHoroscopeTabBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        layoutTab = (LinearLayout) bindings[1];
        tvName = (TextView) bindings[2];
        // view_indicator is kept as a plain View, so the layout may use any widget type for it.
        viewIndicator = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
