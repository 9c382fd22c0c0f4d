/*
 * Exposes a list row's image and its title, count and button texts as typed fields, filling them
 * from a five-slot array that mapBindings builds by matching view ids.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_jpcs_list.xml, in the shape the data-binding compiler generates. */
public class ItemJpcsListBinding extends ViewDataBinding {
    /**
     * Each id maps to the slot its field reads below; for example, tv_count goes to slot 3 and so
     * to tvCount.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.tv_button, 4);
    }

    public final ImageView ivImage;
    public final TextView tvTitle;
    public final TextView tvCount;
    public final TextView tvButton;

    public ItemJpcsListBinding(DataBindingComponent component, View root) {
        // Length 5 is four ids plus one, and every slot number must stay below it.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ItemJpcsListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ivImage = (ImageView) bindings[1];
        tvTitle = (TextView) bindings[2];
        tvCount = (TextView) bindings[3];
        tvButton = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
