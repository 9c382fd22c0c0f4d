/*
 * Binds almanac template 3: a title block, a subtitle TextView and a RecyclerView. The title root
 * is wrapped in a nested ItemAlmanacTemplateTitleBinding. The other two views are cast directly
 * from the mapBindings array, and a static inflate creates the whole structure from the layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_almanac_template_3.xml, in the shape the data-binding compiler generates. */
public class ItemAlmanacTemplate3Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public final ItemAlmanacTemplateTitleBinding layoutTitle;
    public final TextView tvSubTitle;
    public final RecyclerView recyclerView;

    public ItemAlmanacTemplate3Binding(DataBindingComponent component, View root) {
        // 4 slots cover the three registered ids at 1 to 3.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemAlmanacTemplate3Binding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Slot 1 must be the title block's root view; the nested constructor searches only beneath
        // it for tv_title.
        layoutTitle = new ItemAlmanacTemplateTitleBinding(component, (View) bindings[1]);
        tvSubTitle = (TextView) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemAlmanacTemplate3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding comes back already wired; with attachToRoot false, the caller must add the
        // view itself.
        return inflateInternal(inflater, R.layout.item_almanac_template_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
