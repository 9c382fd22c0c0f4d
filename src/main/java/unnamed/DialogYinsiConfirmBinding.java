/*
 * Holds typed references to the three views of the dialog_yinsi_confirm layout: a content text and
 * agree and disagree buttons. The public constructor maps the views into a four-slot array by
 * sViewsWithIds, and the private one casts slots 1 to 3 into final fields. inflate builds the tree
 * detached and returns the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/dialog_yinsi_confirm.xml, in the shape the data-binding compiler generates. */
public class DialogYinsiConfirmBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.btnAgree, 2);
        sViewsWithIds.put(R.id.btnDisagree, 3);
    }
    public final TextView tvContent;
    public final TextView btnAgree;
    public final TextView btnDisagree;

    public DialogYinsiConfirmBinding(DataBindingComponent component, View root) {
        // 4 is one past the highest slot, 3; slot 0 holds no mapped view.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private DialogYinsiConfirmBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // If an id is missing from the layout, its slot is left null and the field assigned from
        // it is null.
        tvContent = (TextView) bindings[1];
        btnAgree = (TextView) bindings[2];
        btnDisagree = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static DialogYinsiConfirmBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<DialogYinsiConfirmBinding>inflateInternal(inflater, R.layout.dialog_yinsi_confirm, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
