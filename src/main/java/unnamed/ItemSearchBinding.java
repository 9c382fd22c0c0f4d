/*
 * Wraps a row that has one TextView, collected by id into slot 1 of a two-element array and stored
 * as tvContent.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_search.xml, in the shape the data-binding compiler generates. */
public class ItemSearchBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvContent, 1);
    }
    public final TextView tvContent;

    public ItemSearchBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ItemSearchBinding(DataBindingComponent component, View root, Object[] bindings) {
        // As the 0 says, no observable fields are registered for this binding.
        super(component, root, 0);
        tvContent = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
