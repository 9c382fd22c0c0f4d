package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_time_avoid_details.xml, in the shape the data-binding compiler generates. */
public class ActivityTimeAvoidDetailsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    public final View vStatusBar;
    public final ImageView ivBack;
    public final ImageView ivShare;
    public final RecyclerView rvList;

    public ActivityTimeAvoidDetailsBinding(DataBindingComponent component, View root) {
        // The size 5 is slot 0 plus slots 1 to 4 for the four ids.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ActivityTimeAvoidDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Each index here must equal the number stored for the same id in sViewsWithIds.
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        ivShare = (ImageView) bindings[3];
        rvList = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
