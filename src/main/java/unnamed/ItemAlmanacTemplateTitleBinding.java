/*
 * Binds the title TextView of the almanac title block. The almanac template bindings call its
 * public constructor on their included title view, each getting a separate instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_almanac_template_title.xml, in the shape the data-binding compiler generates. */
public class ItemAlmanacTemplateTitleBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    public final TextView tvTitle;

    public ItemAlmanacTemplateTitleBinding(DataBindingComponent component, View root) {
        // Slot 1 holds tv_title; 2 is the array size.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ItemAlmanacTemplateTitleBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
