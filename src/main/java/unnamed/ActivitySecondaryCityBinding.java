/*
 * Keeps typed references to the five views of a city-list screen: a title bar, a back icon, two
 * text views and a list. The public constructor walks the view tree once through mapBindings,
 * which fills an array slot for each id in sViewsWithIds. The private constructor then casts each
 * slot into its final field and tags the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_secondary_city.xml, in the shape the data-binding compiler generates. */
public class ActivitySecondaryCityBinding extends ViewDataBinding {
    /**
     * Each id maps to a slot in the bindings array. Slots 1 to 5 must match the indices read in
     * the private constructor, so change an id and its index together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clTitleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.rvPlace, 5);
    }
    public final RelativeLayout clTitleBar;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvName;
    public final RecyclerView rvPlace;

    public ActivitySecondaryCityBinding(DataBindingComponent component, View root) {
        // A size of 6 gives slot 0, which is not read here, plus slots 1 to 5 for the five mapped
        // ids.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ActivitySecondaryCityBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The final 0 is the number of observed local fields, so this binding tracks none.
        super(component, root, 0);
        clTitleBar = (RelativeLayout) bindings[1];
        ivBack = (ImageView) bindings[2];
        tvTitle = (TextView) bindings[3];
        tvName = (TextView) bindings[4];
        rvPlace = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
