/*
 * Exposes the ten id-tagged views of activity_register. They are three EditTexts for phone,
 * password and code, a back ImageView, a plain View, and five TextViews such as the get-code,
 * agreement and register controls.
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

/** Binding for res/layout/activity_register.xml, in the shape the data-binding compiler generates. */
public class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Slots 1 to 10 in listing order. The code input etCode sits at 7 and tvGetCode at 8, between
     * the password toggle and the agreement text.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvToLogin, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.tvShowPassword, 6);
        sViewsWithIds.put(R.id.etCode, 7);
        sViewsWithIds.put(R.id.tvGetCode, 8);
        sViewsWithIds.put(R.id.tvAgreement, 9);
        sViewsWithIds.put(R.id.btnRegister, 10);
    }
    public final View vStatusBar;
    public final ImageView btnBack;
    public final TextView tvToLogin;
    public final EditText etPhone;
    public final EditText etPassword;
    public final TextView tvShowPassword;
    public final EditText etCode;
    public final TextView tvGetCode;
    public final TextView tvAgreement;
    public final TextView btnRegister;

    public ActivityRegisterBinding(DataBindingComponent component, View root) {
        // Eleven slots: ten views plus the unused index 0.
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private ActivityRegisterBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        btnBack = (ImageView) bindings[2];
        tvToLogin = (TextView) bindings[3];
        etPhone = (EditText) bindings[4];
        etPassword = (EditText) bindings[5];
        tvShowPassword = (TextView) bindings[6];
        // Slots 7 and 8 are read as EditText and TextView. Swapping their numbers in the table
        // would also swap the casts and throw ClassCastException.
        etCode = (EditText) bindings[7];
        tvGetCode = (TextView) bindings[8];
        tvAgreement = (TextView) bindings[9];
        btnRegister = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }
}
