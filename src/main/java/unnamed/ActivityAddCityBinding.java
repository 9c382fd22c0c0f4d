/*
 * Holds direct references to twelve views of the add-city screen's layout. The public constructor
 * has mapBindings walk the root's view tree once, placing each view whose id is in sViewsWithIds
 * at that index of a 13-slot array. The private constructor then casts those slots into the final
 * fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_add_city.xml, in the shape the data-binding compiler generates. */
public class ActivityAddCityBinding extends ViewDataBinding {
    /**
     * No id maps to index 0, and the fields read only slots 1 to 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clTitleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.etPlace, 4);
        sViewsWithIds.put(R.id.clLocation, 5);
        sViewsWithIds.put(R.id.tvCity, 6);
        sViewsWithIds.put(R.id.tvHotCity, 7);
        sViewsWithIds.put(R.id.recyclerPlaceHot, 8);
        sViewsWithIds.put(R.id.tvPopularCity, 9);
        sViewsWithIds.put(R.id.recyclerPlace, 10);
        sViewsWithIds.put(R.id.tvSearchCity, 11);
        sViewsWithIds.put(R.id.recyclerPlaceSearch, 12);
    }
    public final RelativeLayout clTitleBar;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final EditText etPlace;
    public final LinearLayout clLocation;
    public final TextView tvCity;
    public final TextView tvHotCity;
    public final RecyclerView recyclerPlaceHot;
    public final TextView tvPopularCity;
    public final RecyclerView recyclerPlace;
    public final TextView tvSearchCity;
    public final RecyclerView recyclerPlaceSearch;

    public ActivityAddCityBinding(DataBindingComponent component, View root) {
        // 13 is the array size, one more than the highest index in sViewsWithIds.
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private ActivityAddCityBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 is the number of observed local fields.
        super(component, root, 0);
        // Each cast must match the view's type in the layout, or it throws ClassCastException
        // here. A view missing from the layout leaves its slot, and so its field, null.
        clTitleBar = (RelativeLayout) bindings[1];
        ivBack = (ImageView) bindings[2];
        tvTitle = (TextView) bindings[3];
        etPlace = (EditText) bindings[4];
        clLocation = (LinearLayout) bindings[5];
        tvCity = (TextView) bindings[6];
        tvHotCity = (TextView) bindings[7];
        recyclerPlaceHot = (RecyclerView) bindings[8];
        tvPopularCity = (TextView) bindings[9];
        recyclerPlace = (RecyclerView) bindings[10];
        tvSearchCity = (TextView) bindings[11];
        recyclerPlaceSearch = (RecyclerView) bindings[12];
        // setRootTag stores this binding on the root, so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }
}
