/*
 * Binds the one title TextView of an included section header: mapBindings finds title_view by id,
 * and the constructor stores it and tags the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/include_jiemeng_class_title.xml, in the shape the data-binding compiler generates. */
public class IncludeJiemengClassTitleBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 1);
    }

    public final TextView titleView;

    public IncludeJiemengClassTitleBinding(DataBindingComponent component, View root) {
        // Two slots: slot 0 goes unused, and title_view sits in slot 1.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private IncludeJiemengClassTitleBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        titleView = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
