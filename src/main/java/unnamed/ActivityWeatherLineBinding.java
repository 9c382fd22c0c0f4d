package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_weather_line.xml, in the shape the data-binding compiler generates. */
public class ActivityWeatherLineBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_weather_line, 1);
    }
    public final FrameLayout flWeatherLine;

    public ActivityWeatherLineBinding(DataBindingComponent component, View root) {
        // A size of 2 is slot 0 plus slot 1 for the single frame.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ActivityWeatherLineBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // fl_weather_line must be a FrameLayout or a subclass for this cast to succeed.
        flWeatherLine = (FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
