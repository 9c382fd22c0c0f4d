/*
 * Exposes a combo row, made of a ShapeLinearLayout background plus the tvName, tvPrice,
 * tvFakePrice and tagView TextViews. All are located by id into a six-slot array and cast in the
 * private constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import com.allen.library.shape.ShapeLinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_vip_combo.xml, in the shape the data-binding compiler generates. */
public class ItemVipComboBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutBg, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvFakePrice, 4);
        // tagView takes slot 5, the highest, which is why the array length is 6.
        sViewsWithIds.put(R.id.tagView, 5);
    }
    public final ShapeLinearLayout layoutBg;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvFakePrice;
    public final TextView tagView;

    /**
     * Views not found under root leave their slots null, so a field is null if the layout lacks
     * its id.
     */
    public ItemVipComboBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ItemVipComboBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        layoutBg = (ShapeLinearLayout) bindings[1];
        tvName = (TextView) bindings[2];
        tvPrice = (TextView) bindings[3];
        tvFakePrice = (TextView) bindings[4];
        tagView = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
