package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_setting.xml, in the shape the data-binding compiler generates. */
public class ActivitySettingBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvLogout, 4);
        sViewsWithIds.put(R.id.tvCancelAccount, 5);
    }
    public final View vStatusBar;
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final TextView tvLogout;
    public final TextView tvCancelAccount;

    public ActivitySettingBinding(DataBindingComponent component, View root) {
        // The size 6 covers slot 0, which these constructors never read, plus the five ids
        // numbered 1 to 5.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ActivitySettingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // vStatusBar is typed as a plain View, so any view class declared for that id passes the
        // cast.
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
        tvLogout = (TextView) bindings[4];
        tvCancelAccount = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
