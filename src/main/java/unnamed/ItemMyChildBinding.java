/*
 * Binds a child cell's icon and name: views found by id fill slots 1 and 2 of a three-element
 * array, which the private constructor casts into the two fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_my_child.xml, in the shape the data-binding compiler generates. */
public class ItemMyChildBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }
    public final ImageView ivIcon;
    public final TextView tvName;

    public ItemMyChildBinding(DataBindingComponent component, View root) {
        // Any id not found under root leaves its slot null, so the matching field is null rather
        // than the constructor failing.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemMyChildBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ivIcon = (ImageView) bindings[1];
        tvName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
