/*
 * Binds eight views of the forget-password verify screen: a code EditText with a get-code text, a
 * password EditText with a show-password text, a submit text, and the title-area views.
 * mapBindings scans the root once and fills each slot the static table gives a found id; the
 * private constructor casts slots 1 to 8 into fields, tags the root and calls invalidateAll.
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

/** Binding for res/layout/activity_forget_password_verify.xml, in the shape the data-binding compiler generates. */
public class ActivityForgetPasswordVerifyBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvRegister, 3);
        sViewsWithIds.put(R.id.etCode, 4);
        sViewsWithIds.put(R.id.tvGetCode, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
        sViewsWithIds.put(R.id.tvShowPassword, 7);
        sViewsWithIds.put(R.id.tvSubmit, 8);
    }
    public final View vStatusBar;
    public final ImageView ivBack;
    public final TextView tvRegister;
    public final EditText etCode;
    public final TextView tvGetCode;
    public final EditText etPassword;
    public final TextView tvShowPassword;
    public final TextView tvSubmit;

    public ActivityForgetPasswordVerifyBinding(DataBindingComponent component, View root) {
        // 9 is slot 8, tvSubmit, plus one.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private ActivityForgetPasswordVerifyBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        tvRegister = (TextView) bindings[3];
        // etCode and etPassword are the two EditText casts here, at slots 4 and 6; a different
        // view type at either id throws ClassCastException.
        etCode = (EditText) bindings[4];
        tvGetCode = (TextView) bindings[5];
        etPassword = (EditText) bindings[6];
        tvShowPassword = (TextView) bindings[7];
        tvSubmit = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }
}
