package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_share.xml, in the shape the data-binding compiler generates. */
public class ActivityShareBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.ivPreview, 2);
        sViewsWithIds.put(R.id.rlBottom, 3);
        sViewsWithIds.put(R.id.tvShareAppName, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
        sViewsWithIds.put(R.id.btnShare, 6);
    }
    public final ImageView btnBack;
    public final ImageView ivPreview;
    public final RelativeLayout rlBottom;
    public final TextView tvShareAppName;
    public final TextView btnSave;
    public final TextView btnShare;

    public ActivityShareBinding(DataBindingComponent component, View root) {
        // The size is 7 because the ids use slots 1 to 6 and slot 0 is left unread.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ActivityShareBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        btnBack = (ImageView) bindings[1];
        ivPreview = (ImageView) bindings[2];
        rlBottom = (RelativeLayout) bindings[3];
        tvShareAppName = (TextView) bindings[4];
        btnSave = (TextView) bindings[5];
        btnShare = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
}
