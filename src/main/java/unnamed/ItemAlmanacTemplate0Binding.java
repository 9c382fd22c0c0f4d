/*
 * Binds almanac template 0, a title block plus a content TextView. The title view found by id is
 * wrapped in its own ItemAlmanacTemplateTitleBinding, so its text is reached through
 * layoutTitle.tvTitle. The static inflate builds the whole structure from the layout resource.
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
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_almanac_template_0.xml, in the shape the data-binding compiler generates. */
public class ItemAlmanacTemplate0Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public final ItemAlmanacTemplateTitleBinding layoutTitle;
    public final TextView tvContent;

    public ItemAlmanacTemplate0Binding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemAlmanacTemplate0Binding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The view in slot 1 is the root of the title block. Passing it to the title binding's
        // constructor runs a second mapBindings over only that subtree.
        layoutTitle = new ItemAlmanacTemplateTitleBinding(component, (View) bindings[1]);
        tvContent = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemAlmanacTemplate0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to inflateInternal with this layout and the default component; attachToRoot
        // has its usual LayoutInflater meaning.
        return inflateInternal(inflater, R.layout.item_almanac_template_0, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
