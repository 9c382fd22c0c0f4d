/*
 * Keeps references to the bind-phone screen's six views after one mapBindings pass over the root's
 * tree. They are the status-bar view, the back icon, the phone and code inputs, and the send-code
 * and confirm controls.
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

/** Binding for res/layout/activity_bind_phone.xml, in the shape the data-binding compiler generates. */
public class ActivityBindPhoneBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.etCode, 4);
        sViewsWithIds.put(R.id.btnSendCode, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }
    public final View vStatusBar;
    public final ImageView ivBack;
    public final EditText etPhone;
    public final EditText etCode;
    public final TextView btnSendCode;
    public final TextView btnConfirm;

    public ActivityBindPhoneBinding(DataBindingComponent component, View root) {
        // The array has 7 slots: indices 1 to 6 from sViewsWithIds, plus slot 0, which no field
        // reads.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ActivityBindPhoneBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 passed up means no observed local fields.
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        etPhone = (EditText) bindings[3];
        etCode = (EditText) bindings[4];
        // btnSendCode and btnConfirm are cast to TextView, so the layout must declare them as
        // TextView or a subclass of it.
        btnSendCode = (TextView) bindings[5];
        btnConfirm = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
}
