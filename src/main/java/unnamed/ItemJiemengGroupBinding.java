/*
 * Exposes five views of an inflated row as typed fields. mapBindings collects them into a slot
 * array keyed by view id, and the private constructor casts each slot in turn.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_jiemeng_group.xml, in the shape the data-binding compiler generates. */
public class ItemJiemengGroupBinding extends ViewDataBinding {
    /**
     * Slots 1 to 5 must match the cast order below, since each field reads the slot its id was put
     * under.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_ad_content, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.rv_jiemeng_keyword, 5);
    }

    public final LinearLayout llAdContent;
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvMore;
    public final RecyclerView rvJiemengKeyword;

    public ItemJiemengGroupBinding(DataBindingComponent component, View root) {
        // Length 6 is the highest slot, 5, plus one. Adding a sixth id means raising it to 7, or
        // the array has no room for it.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ItemJiemengGroupBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no data fields.
        super(component, root, 0);
        llAdContent = (LinearLayout) bindings[1];
        ivIcon = (ImageView) bindings[2];
        tvName = (TextView) bindings[3];
        tvMore = (TextView) bindings[4];
        rvJiemengKeyword = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
