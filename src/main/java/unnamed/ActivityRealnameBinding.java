/*
 * Exposes the four id-tagged views of activity_realname: a plain View, a back ImageView, a
 * TextView save control and the EditText for the name.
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

/** Binding for res/layout/activity_realname.xml, in the shape the data-binding compiler generates. */
public class ActivityRealnameBinding extends ViewDataBinding {
    /**
     * Slots 1 to 4, fixed at class load and shared by every instance.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.etName, 4);
    }
    public final View vStatusBar;
    public final ImageView btnBack;
    public final TextView btnSave;
    public final EditText etName;

    public ActivityRealnameBinding(DataBindingComponent component, View root) {
        // Five slots, with index 0 unused.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ActivityRealnameBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means no observable fields, so no listeners are set up for data changes.
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        btnBack = (ImageView) bindings[2];
        btnSave = (TextView) bindings[3];
        // etName is only bound; nothing in this class reads or validates its text.
        etName = (EditText) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
