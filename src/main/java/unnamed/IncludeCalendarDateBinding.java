/*
 * Turns an inflated calendar date row into typed fields. The public constructor has mapBindings
 * walk the view tree into an array indexed by sViewsWithIds. The private constructor casts each
 * slot to its field, then tags the root view with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/include_calendar_date.xml, in the shape the data-binding compiler generates. */
public class IncludeCalendarDateBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; every slot number here must stay below
     * the size handed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_back_today, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
    }

    public final TextView tvDate;
    public final TextView tvBackToday;
    public final ImageView ivMore;

    public IncludeCalendarDateBinding(DataBindingComponent component, View root) {
        // A size of 4 covers slots 0 to 3, one past the highest slot (3, for iv_more); slot 0 is
        // not read by this class.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private IncludeCalendarDateBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvDate = (TextView) bindings[1];
        tvBackToday = (TextView) bindings[2];
        ivMore = (ImageView) bindings[3];
        setRootTag(root);
        // Runs after all three fields are assigned, so anything it triggers already sees the views
        // in place.
        invalidateAll();
    }
}
