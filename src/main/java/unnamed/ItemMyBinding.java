/*
 * Holds a row with a title, a moreButton and a nested RecyclerView. The public constructor
 * collects them by id, and the private constructor casts and stores them before tagging the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_my.xml, in the shape the data-binding compiler generates. */
public class ItemMyBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.moreButton, 2);
        // recycler gets slot 3, the highest, which is why the array length below is 4.
        sViewsWithIds.put(R.id.recycler, 3);
    }
    public final TextView title;
    public final TextView moreButton;
    public final RecyclerView recycler;

    public ItemMyBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemMyBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        title = (TextView) bindings[1];
        moreButton = (TextView) bindings[2];
        recycler = (RecyclerView) bindings[3];
        // Tagging stores this binding on the root so the view can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }
}
