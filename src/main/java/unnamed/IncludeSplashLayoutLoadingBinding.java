/*
 * Wraps a loading indicator made of a ProgressBar and a text label. Both are found by id through
 * mapBindings and cast into fields that callers drive directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/include_splash_layout_loading.xml, in the shape the data-binding compiler generates. */
public class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tvLoading, 2);
    }
    public final ProgressBar progressBar;
    public final TextView tvLoading;

    public IncludeSplashLayoutLoadingBinding(DataBindingComponent component, View root) {
        // 3 slots: progressBar in 1, tvLoading in 2, slot 0 unused.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private IncludeSplashLayoutLoadingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        progressBar = (ProgressBar) bindings[1];
        tvLoading = (TextView) bindings[2];
        // Tagging happens only after both fields are set, so the binding is complete once the root
        // can lead back to it.
        setRootTag(root);
        invalidateAll();
    }
}
