package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_splash.xml, in the shape the data-binding compiler generates. */
public class ActivitySplashBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.splashAdContainer, 1);
        sViewsWithIds.put(R.id.loadingLayout, 2);
    }
    public final FrameLayout splashAdContainer;
    public final IncludeSplashLayoutLoadingBinding loadingLayout;

    public ActivitySplashBinding(DataBindingComponent component, View root) {
        // The size is 3: slot 0, the ad container at 1 and the include root at 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        splashAdContainer = (FrameLayout) bindings[1];
        // Slot 2 holds the root view of the included layout. That view is passed to a new
        // IncludeSplashLayoutLoadingBinding, so that binding does its own id lookup inside the
        // view.
        loadingLayout = new IncludeSplashLayoutLoadingBinding(component, (View) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
