package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_weather_warning.xml, in the shape the data-binding compiler generates. */
public class ActivityWeatherWarningBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvWarning, 2);
    }
    public final ImageView ivBack;
    public final RecyclerView rvWarning;

    public ActivityWeatherWarningBinding(DataBindingComponent component, View root) {
        // The size 3 is slot 0 plus the two mapped slots, 1 and 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ActivityWeatherWarningBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ivBack = (ImageView) bindings[1];
        // rvWarning must be a RecyclerView in the layout, or this cast throws.
        rvWarning = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
