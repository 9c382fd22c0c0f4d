/*
 * Exposes a dialog pay row's ShapeFrameLayout container, icon and name, found by id into slots 1
 * to 3 and cast in the private constructor before the root is tagged.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import com.allen.library.shape.ShapeFrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_vip_pay_dialog.xml, in the shape the data-binding compiler generates. */
public class ItemVipPayDialogBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // shapeView comes first at slot 1, so icon and name sit at slots 2 and 3, unlike the pay
        // binding where icon is slot 1.
        sViewsWithIds.put(R.id.shapeView, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    public final ShapeFrameLayout shapeView;
    public final ImageView icon;
    public final TextView name;

    public ItemVipPayDialogBinding(DataBindingComponent component, View root) {
        // Length 4 is three ids plus one.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemVipPayDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        shapeView = (ShapeFrameLayout) bindings[1];
        icon = (ImageView) bindings[2];
        name = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
