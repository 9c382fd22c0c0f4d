/*
 * Binds one ImageView of a horoscope score row, located by iv_icon through mapBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_horoscope_fraction.xml, in the shape the data-binding compiler generates. */
public class ItemHoroscopeFractionBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
    }

    public final ImageView ivIcon;

    public ItemHoroscopeFractionBinding(DataBindingComponent component, View root) {
        // 2 slots: iv_icon sits at slot 1.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ItemHoroscopeFractionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ivIcon = (ImageView) bindings[1];
        setRootTag(root);
        // Called after the icon field and the root tag are set.
        invalidateAll();
    }
}
