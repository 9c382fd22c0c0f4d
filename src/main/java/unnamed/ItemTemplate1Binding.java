/*
 * Binds a template row with an icon and a nested RecyclerView. mapBindings collects them by id
 * into a three-slot array, and the private constructor casts slot 1 to ImageView and slot 2 to
 * RecyclerView.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_template_1.xml, in the shape the data-binding compiler generates. */
public class ItemTemplate1Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public final ImageView ivIcon;
    public final RecyclerView rvList;

    public ItemTemplate1Binding(DataBindingComponent component, View root) {
        // A view missing under either id leaves its field null.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemTemplate1Binding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ivIcon = (ImageView) bindings[1];
        rvList = (RecyclerView) bindings[2];
        setRootTag(root);
        // Runs after both fields are set.
        invalidateAll();
    }
}
