/*
 * Gives typed access to the title and content text views of the permission tips layout. The views
 * are found once, when the binding is built from its root view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/permission_tips.xml, in the shape the data-binding compiler generates. */
public class PermissionTipsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array that mapBindings fills; the fields read slots
        // 1 and 2 of a three-slot array.
        sViewsWithIds.put(R.id.tvTipsTitle, 1);
        sViewsWithIds.put(R.id.tvTipsContent, 2);
    }
    public final TextView tvTipsTitle;
    public final TextView tvTipsContent;

    public PermissionTipsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private PermissionTipsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvTipsTitle = (TextView) bindings[1];
        tvTipsContent = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
