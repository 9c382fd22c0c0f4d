/*
 * Binds one agreement list row, made of an icon and a content text. mapBindings locates both by
 * id, and the constructor casts and stores them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_agreement.xml, in the shape the data-binding compiler generates. */
public class ItemAgreementBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
    }
    public final ImageView ivIcon;
    public final TextView tvContent;

    public ItemAgreementBinding(DataBindingComponent component, View root) {
        // The size 3 must stay one above the largest slot in sViewsWithIds, which is 2 for
        // tvContent.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemAgreementBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ivIcon = (ImageView) bindings[1];
        tvContent = (TextView) bindings[2];
        setRootTag(root);
        // Called last in the constructor, after setRootTag, once the row's fields are in place.
        invalidateAll();
    }
}
