/*
 * Exposes the four id-tagged views of activity_normal_city: a plain View, a back ImageView, a
 * title TextView and a RecyclerView for the cities.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_normal_city.xml, in the shape the data-binding compiler generates. */
public class ActivityNormalCityBinding extends ViewDataBinding {
    /**
     * Slots 1 to 4; each number is the array index read in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rvCities, 4);
    }
    public final View vStatusBar;
    public final ImageView btnBack;
    public final TextView tvTitle;
    public final RecyclerView rvCities;

    public ActivityNormalCityBinding(DataBindingComponent component, View root) {
        // Five slots: the highest index, 4, plus one.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ActivityNormalCityBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        btnBack = (ImageView) bindings[2];
        tvTitle = (TextView) bindings[3];
        // A missing rvCities id leaves this field null rather than throwing, since casting null
        // succeeds.
        rvCities = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
