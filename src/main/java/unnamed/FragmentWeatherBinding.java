/*
 * Holds typed references to the views of the fragment_weather layout: two background images, a
 * status-bar view, a SwipeRefreshLayout and a RecyclerView. The public constructor maps the five
 * ids into a six-slot array by sViewsWithIds, and the private one casts each slot into a final
 * field. There is no inflate method.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/fragment_weather.xml, in the shape the data-binding compiler generates. */
public class FragmentWeatherBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBgTop, 1);
        sViewsWithIds.put(R.id.ivBgTopImg, 2);
        sViewsWithIds.put(R.id.statusBar, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    public final ImageView ivBgTop;
    public final ImageView ivBgTopImg;
    public final View statusBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public FragmentWeatherBinding(DataBindingComponent component, View root) {
        // 6 covers slots 0 to 5; slot 0 holds no mapped view.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentWeatherBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ivBgTop = (ImageView) bindings[1];
        ivBgTopImg = (ImageView) bindings[2];
        statusBar = (View) bindings[3];
        // mapBindings searches the whole tree by id, so recyclerView is found even when it is
        // nested inside swipeRefresh.
        swipeRefresh = (SwipeRefreshLayout) bindings[4];
        recyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
