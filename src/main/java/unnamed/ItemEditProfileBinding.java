/*
 * Binds one profile setting row: a name, a value and a ShapeLinearLayout stored as ivArrow.
 * mapBindings gathers the three views by id, and the private constructor casts them into fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import com.allen.library.shape.ShapeLinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_edit_profile.xml, in the shape the data-binding compiler generates. */
public class ItemEditProfileBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivArrow, 1);
        sViewsWithIds.put(R.id.tvSettingName, 2);
        sViewsWithIds.put(R.id.tvValue, 3);
    }
    public final ShapeLinearLayout ivArrow;
    public final TextView tvSettingName;
    public final TextView tvValue;

    public ItemEditProfileBinding(DataBindingComponent component, View root) {
        // 4 slots: ivArrow 1, tvSettingName 2, tvValue 3.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemEditProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The layout must declare ivArrow as a ShapeLinearLayout from the shape library, or this
        // cast throws.
        ivArrow = (ShapeLinearLayout) bindings[1];
        tvSettingName = (TextView) bindings[2];
        tvValue = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
