package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_sms_login.xml, in the shape the data-binding compiler generates. */
public class ActivitySmsLoginBinding extends ViewDataBinding {
    /**
     * The ids fill slots 1 to 10, and the private constructor reads them back in the same order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvRegister, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.etCode, 5);
        sViewsWithIds.put(R.id.tvGetCode, 6);
        sViewsWithIds.put(R.id.tvLogin, 7);
        sViewsWithIds.put(R.id.tvAgreement, 8);
        sViewsWithIds.put(R.id.tvPasswordLogin, 9);
        sViewsWithIds.put(R.id.tvLoginWx, 10);
    }
    public final View vStatusBar;
    public final ImageView ivBack;
    public final TextView tvRegister;
    /**
     * etPhone and etCode are the only EditText fields. The layout must declare editable text views
     * for these two ids.
     */
    public final EditText etPhone;
    public final EditText etCode;
    public final TextView tvGetCode;
    public final TextView tvLogin;
    public final TextView tvAgreement;
    public final TextView tvPasswordLogin;
    public final TextView tvLoginWx;

    public ActivitySmsLoginBinding(DataBindingComponent component, View root) {
        // The size 11 is one more than the top slot, 10, and slot 0 is never read here.
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private ActivitySmsLoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        tvRegister = (TextView) bindings[3];
        etPhone = (EditText) bindings[4];
        etCode = (EditText) bindings[5];
        // tvGetCode, tvLogin, tvPasswordLogin and tvLoginWx are all read as TextView, so each of
        // these ids only needs a TextView or one of its subclasses.
        tvGetCode = (TextView) bindings[6];
        tvLogin = (TextView) bindings[7];
        tvAgreement = (TextView) bindings[8];
        tvPasswordLogin = (TextView) bindings[9];
        tvLoginWx = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }
}
