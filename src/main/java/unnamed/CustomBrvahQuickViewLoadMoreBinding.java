/*
 * Holds the load-more footer's views for four states: loading (a progress bar and text), load
 * failed (a prompt), complete and end. The public constructor has mapBindings fill an eight-slot
 * array from the id table. The private constructor casts slots 1 to 7 into the fields in the
 * table's order. Slot 0 is not read.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/custom_brvah_quick_view_load_more.xml, in the shape the data-binding compiler generates. */
public class CustomBrvahQuickViewLoadMoreBinding extends ViewDataBinding {
    /**
     * The slot numbers must agree with the casts below; a view whose id is listed under another
     * slot's type makes its cast throw ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.load_more_loading_view, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.loading_text, 3);
        sViewsWithIds.put(R.id.load_more_load_fail_view, 4);
        sViewsWithIds.put(R.id.tv_prompt, 5);
        sViewsWithIds.put(R.id.load_more_load_complete_view, 6);
        sViewsWithIds.put(R.id.load_more_load_end_view, 7);
    }
    public final LinearLayout loadMoreLoadingView;
    public final ProgressBar loadingProgress;
    public final TextView loadingText;
    public final FrameLayout loadMoreLoadFailView;
    public final TextView tvPrompt;
    public final FrameLayout loadMoreLoadCompleteView;
    public final FrameLayout loadMoreLoadEndView;

    public CustomBrvahQuickViewLoadMoreBinding(DataBindingComponent component, View root) {
        // Eight slots are allocated, numbered 0 to 7, to cover the highest slot in the table.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private CustomBrvahQuickViewLoadMoreBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields: nothing is observed.
        super(component, root, 0);
        loadMoreLoadingView = (LinearLayout) bindings[1];
        loadingProgress = (ProgressBar) bindings[2];
        loadingText = (TextView) bindings[3];
        loadMoreLoadFailView = (FrameLayout) bindings[4];
        tvPrompt = (TextView) bindings[5];
        loadMoreLoadCompleteView = (FrameLayout) bindings[6];
        loadMoreLoadEndView = (FrameLayout) bindings[7];
        // Tags the root so the binding can be found from its view again; invalidateAll then
        // schedules a first rebind.
        setRootTag(root);
        invalidateAll();
    }
}
