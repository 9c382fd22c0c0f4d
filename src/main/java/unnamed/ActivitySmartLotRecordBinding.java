package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding for res/layout/activity_smart_lot_record.xml, in the shape the data-binding compiler generates. */
public class ActivitySmartLotRecordBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_record, 4);
    }

    public final View vStatusBar;
    public final ImageView btnBack;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvRecord;

    public ActivitySmartLotRecordBinding(DataBindingComponent component, View root) {
        // A size of 5 gives slot 0 plus slots 1 to 4 for the four ids.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ActivitySmartLotRecordBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        btnBack = (ImageView) bindings[2];
        // This cast requires the refresh_layout view to be the SmartRefreshLayout class from the
        // scwang refresh library. A different container there fails with ClassCastException.
        refreshLayout = (SmartRefreshLayout) bindings[3];
        rvRecord = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
