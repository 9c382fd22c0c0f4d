/*
 * Binds a child row's title and content TextViews, found by id into slots 1 and 2 of a
 * three-element array and stored as fields before the root is tagged.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_template_1_child.xml, in the shape the data-binding compiler generates. */
public class ItemTemplate1ChildBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        // tv_content takes slot 2, which is read into tvContent below; swapping the numbers here
        // would swap the two fields.
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public final TextView tvTitle;
    public final TextView tvContent;

    public ItemTemplate1ChildBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemTemplate1ChildBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvTitle = (TextView) bindings[1];
        tvContent = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
