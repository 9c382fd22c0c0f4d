/*
 * Exposes the eleven id-tagged views of activity_password_login. They are two EditTexts for phone
 * and password, a back ImageView, a plain View, and seven TextViews such as the login, register,
 * agreement and show-password controls.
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

/** Binding for res/layout/activity_password_login.xml, in the shape the data-binding compiler generates. */
public class ActivityPasswordLoginBinding extends ViewDataBinding {
    /**
     * Eleven ids in slots 1 to 11. etPassword and tvShowPassword also appear in the register
     * binding, but each class keeps its own table, so their slots need not agree.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvRegister, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.tvShowPassword, 6);
        sViewsWithIds.put(R.id.tvLogin, 7);
        sViewsWithIds.put(R.id.tvAgreement, 8);
        sViewsWithIds.put(R.id.tvSmsLogin, 9);
        sViewsWithIds.put(R.id.tvForgetPassword, 10);
        sViewsWithIds.put(R.id.tvLoginWx, 11);
    }
    public final View vStatusBar;
    public final ImageView ivBack;
    public final TextView tvRegister;
    public final EditText etPhone;
    public final EditText etPassword;
    public final TextView tvShowPassword;
    public final TextView tvLogin;
    public final TextView tvAgreement;
    public final TextView tvSmsLogin;
    public final TextView tvForgetPassword;
    public final TextView tvLoginWx;

    public ActivityPasswordLoginBinding(DataBindingComponent component, View root) {
        // Twelve slots: eleven views plus the unused index 0.
        this(component, root, mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private ActivityPasswordLoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        tvRegister = (TextView) bindings[3];
        etPhone = (EditText) bindings[4];
        // Both inputs are EditText casts, so a view of another type under these ids throws
        // ClassCastException during construction.
        etPassword = (EditText) bindings[5];
        tvShowPassword = (TextView) bindings[6];
        tvLogin = (TextView) bindings[7];
        tvAgreement = (TextView) bindings[8];
        tvSmsLogin = (TextView) bindings[9];
        tvForgetPassword = (TextView) bindings[10];
        // This is the last slot, 11. Adding a view takes a new table entry, a larger count above
        // and a new assignment here.
        tvLoginWx = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }
}
