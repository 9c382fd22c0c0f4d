/*
 * Holds typed references to the edit-city screen's title bar, back icon, title and two right-side
 * texts, and its list. The public constructor lets mapBindings fill an array from the static id
 * table in one pass over the root; the private constructor casts slots 1 to 6 into fields, tags
 * the root and calls invalidateAll.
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

/** Binding for res/layout/activity_edit_city.xml, in the shape the data-binding compiler generates. */
public class ActivityEditCityBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clTitleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvRight, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tvRightAdd, 6);
    }
    public final RelativeLayout clTitleBar;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvRight;
    public final RecyclerView recyclerView;
    public final TextView tvRightAdd;

    public ActivityEditCityBinding(DataBindingComponent component, View root) {
        // 7 is slot 6, tvRightAdd, plus one.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ActivityEditCityBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // clTitleBar must be a RelativeLayout or subclass in the layout; any other type makes this
        // cast throw when the binding is built.
        clTitleBar = (RelativeLayout) bindings[1];
        ivBack = (ImageView) bindings[2];
        tvTitle = (TextView) bindings[3];
        tvRight = (TextView) bindings[4];
        recyclerView = (RecyclerView) bindings[5];
        tvRightAdd = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
}
