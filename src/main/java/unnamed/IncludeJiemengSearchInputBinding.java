/*
 * Exposes the search EditText of an included input bar, found by id through mapBindings and stored
 * once in a final field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/include_jiemeng_search_input.xml, in the shape the data-binding compiler generates. */
public class IncludeJiemengSearchInputBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_input, 1);
    }

    public final EditText searchInput;

    public IncludeJiemengSearchInputBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private IncludeJiemengSearchInputBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The cast requires search_input to be an EditText, or a subclass of it, in the layout.
        searchInput = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
