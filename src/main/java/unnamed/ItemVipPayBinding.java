/*
 * Binds a pay row made of an icon ImageView, a name TextView and a check ImageView, found by id
 * into slots 1 to 3 of a four-element array.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_vip_pay.xml, in the shape the data-binding compiler generates. */
public class ItemVipPayBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.check, 3);
    }
    public final ImageView icon;
    public final TextView name;
    public final ImageView check;

    public ItemVipPayBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemVipPayBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        icon = (ImageView) bindings[1];
        name = (TextView) bindings[2];
        // check is cast to ImageView like icon, so the view under check must be an ImageView.
        check = (ImageView) bindings[3];
        setRootTag(root);
        // Called only after icon, name and check are assigned.
        invalidateAll();
    }
}
