/*
 * Exposes the five id-tagged views of activity_login_password: a plain View at vStatusBar, back
 * and eye ImageViews, a password EditText and a TextView submit control.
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

/** Binding for res/layout/activity_login_password.xml, in the shape the data-binding compiler generates. */
public class ActivityLoginPasswordBinding extends ViewDataBinding {
    /**
     * Five ids in slots 1 to 5; the slot order matches the field assignments below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.ivEye, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }
    public final View vStatusBar;
    public final ImageView btnBack;
    public final EditText etPassword;
    public final ImageView ivEye;
    public final TextView btnSubmit;

    public ActivityLoginPasswordBinding(DataBindingComponent component, View root) {
        // Six slots, with index 0 never read here.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ActivityLoginPasswordBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The cast to plain View accepts any widget under this id, so only a missing id can leave
        // vStatusBar null.
        vStatusBar = (View) bindings[1];
        btnBack = (ImageView) bindings[2];
        etPassword = (EditText) bindings[3];
        ivEye = (ImageView) bindings[4];
        btnSubmit = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
