/*
 * Holds typed references to four views of the change-phone screen. The public constructor has
 * mapBindings walk the root view once, placing each view whose id appears in sViewsWithIds into
 * the array slot paired with that id; the private constructor then casts slots 1 to 4 into the
 * final fields, tags the root with this binding and calls invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_change_phone.xml, in the shape the data-binding compiler generates. */
public class ActivityChangePhoneBinding extends ViewDataBinding {
    /**
     * Slot numbers run 1 to 4, one per field; slot 0 is never read here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.btnBindPhone, 4);
    }
    public final View vStatusBar;
    public final ImageView ivBack;
    public final EditText etPhone;
    public final TextView btnBindPhone;

    public ActivityChangePhoneBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ActivityChangePhoneBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        etPhone = (EditText) bindings[3];
        btnBindPhone = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
