/*
 * Turns an inflated grid cell into an icon field and a name field; views are located by id into a
 * three-slot array and cast in the private constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_jpcs_grid.xml, in the shape the data-binding compiler generates. */
public class ItemJpcsGridBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public final ImageView ivIcon;
    public final TextView tvName;

    public ItemJpcsGridBinding(DataBindingComponent component, View root) {
        // Length 3 covers slots 1 and 2; slot 0 is never read here.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemJpcsGridBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means no observable fields are registered.
        super(component, root, 0);
        ivIcon = (ImageView) bindings[1];
        tvName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
