/*
 * Gives typed access to the calendar header's status bar spacer, back and share icons and title.
 * The public constructor collects the views by id through mapBindings. The private one casts them
 * into final fields and marks the root view as owned by this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/include_calendar_header.xml, in the shape the data-binding compiler generates. */
public class IncludeCalendarHeaderBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view_status_bar is kept as a plain View, so the layout may use any view type for it.
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
    }

    public final View viewStatusBar;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivShare;

    public IncludeCalendarHeaderBinding(DataBindingComponent component, View root) {
        // 5 slots: 0 is unused here, and 1 to 4 match the four ids registered above.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private IncludeCalendarHeaderBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        viewStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        tvTitle = (TextView) bindings[3];
        ivShare = (ImageView) bindings[4];
        // Tagging the root lets the data-binding library find this binding again from the root
        // view alone.
        setRootTag(root);
        invalidateAll();
    }
}
