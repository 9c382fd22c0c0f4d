/*
 * Binds almanac template 2, with the same view set as template 1: a title block wrapped in its own
 * title binding, and a RecyclerView. The static inflate builds it from its own layout resource.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_almanac_template_2.xml, in the shape the data-binding compiler generates. */
public class ItemAlmanacTemplate2Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final ItemAlmanacTemplateTitleBinding layoutTitle;
    public final RecyclerView recyclerView;

    public ItemAlmanacTemplate2Binding(DataBindingComponent component, View root) {
        // Size 3, one past recycler_view's slot 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemAlmanacTemplate2Binding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Casting is not enough for the title block, so it is wrapped instead. The title binding
        // maps tv_title inside that subtree itself.
        layoutTitle = new ItemAlmanacTemplateTitleBinding(component, (View) bindings[1]);
        recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemAlmanacTemplate2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Only the layout id sets this apart from template 1's inflate.
        return inflateInternal(inflater, R.layout.item_almanac_template_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
