/*
 * Maps the forget-password screen's five views, from the status-bar view to the account EditText
 * and submit text, to typed fields. mapBindings fills slots 1 to 5 from the static table in one
 * pass over the root, and the private constructor reads them into fields, tags the root and calls
 * invalidateAll.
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

/** Binding for res/layout/activity_forget_password.xml, in the shape the data-binding compiler generates. */
public class ActivityForgetPasswordBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvRegister, 3);
        sViewsWithIds.put(R.id.etAccount, 4);
        sViewsWithIds.put(R.id.tvSubmit, 5);
    }
    public final View vStatusBar;
    public final ImageView ivBack;
    public final TextView tvRegister;
    public final EditText etAccount;
    public final TextView tvSubmit;

    public ActivityForgetPasswordBinding(DataBindingComponent component, View root) {
        // 6 is the highest slot, 5 for tvSubmit, plus one, so every table entry fits.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ActivityForgetPasswordBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        tvRegister = (TextView) bindings[3];
        // etAccount is the only EditText cast; the layout's etAccount must be an EditText or
        // subclass.
        etAccount = (EditText) bindings[4];
        tvSubmit = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
