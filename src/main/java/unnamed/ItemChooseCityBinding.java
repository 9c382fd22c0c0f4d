/*
 * Binds a city group row, made of a title and a RecyclerView of cities. mapBindings finds both by
 * id, and the private constructor casts and keeps them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_choose_city.xml, in the shape the data-binding compiler generates. */
public class ItemChooseCityBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvCity, 2);
    }
    public final TextView tvTitle;
    public final RecyclerView rvCity;

    public ItemChooseCityBinding(DataBindingComponent component, View root) {
        // Size 3: tvTitle at 1, rvCity at 2, slot 0 not read.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemChooseCityBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvTitle = (TextView) bindings[1];
        // rvCity has to be a RecyclerView in the layout for this cast to succeed.
        rvCity = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
