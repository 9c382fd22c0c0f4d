/*
 * Binds a dialog combo row: a ShapeLinearLayout background with description, price, notice and tag
 * TextViews, gathered by id into a six-slot array and cast into fields in order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import com.allen.library.shape.ShapeLinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_vip_combo_dialog.xml, in the shape the data-binding compiler generates. */
public class ItemVipComboDialogBinding extends ViewDataBinding {
    /**
     * This binding shares the layoutBg, tvPrice and tagView ids with the combo binding, but the
     * slots here belong to this class alone, so tvDesc and tvNotice can take slots 2 and 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutBg, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvNotice, 4);
        sViewsWithIds.put(R.id.tagView, 5);
    }
    public final ShapeLinearLayout layoutBg;
    public final TextView tvDesc;
    public final TextView tvPrice;
    public final TextView tvNotice;
    public final TextView tagView;

    public ItemVipComboDialogBinding(DataBindingComponent component, View root) {
        // Length 6 is five ids plus one.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ItemVipComboDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        layoutBg = (ShapeLinearLayout) bindings[1];
        tvDesc = (TextView) bindings[2];
        tvPrice = (TextView) bindings[3];
        tvNotice = (TextView) bindings[4];
        tagView = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
