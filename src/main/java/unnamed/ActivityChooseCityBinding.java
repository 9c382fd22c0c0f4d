/*
 * Gives the choose-city screen typed access to its status-bar view, back icon, text field and city
 * list. Construction runs in two steps: mapBindings fills an array by looking up each found view's
 * id in the static table, and the private constructor casts each slot into its field before
 * tagging the root and calling invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_choose_city.xml, in the shape the data-binding compiler generates. */
public class ActivityChooseCityBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.etContent, 3);
        sViewsWithIds.put(R.id.rvCities, 4);
    }
    public final View vStatusBar;
    public final ImageView ivBack;
    public final EditText etContent;
    public final RecyclerView rvCities;

    public ActivityChooseCityBinding(DataBindingComponent component, View root) {
        // Length 5 leaves room for slot 4, the highest in the table; a view missing from the
        // layout leaves a null slot and so a null field.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ActivityChooseCityBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        etContent = (EditText) bindings[3];
        rvCities = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
