/*
 * Exposes the five id-tagged views of activity_jiemeng_search. Two of them are included layouts, a
 * title bar and a search input, each wrapped in its own binding.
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

/** Binding for res/layout/activity_jiemeng_search.xml, in the shape the data-binding compiler generates. */
public class ActivityJiemengSearchBinding extends ViewDataBinding {
    /**
     * Slots 1 to 5 fix the indices the constructor reads below. Changing a number here means
     * changing the matching index there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.result_recycler, 5);
    }

    public final ImageView backButton;
    public final IncludeJiemengClassTitleBinding titleBar;
    public final IncludeJiemengSearchInputBinding searchInput;
    public final TextView cancelButton;
    public final RecyclerView resultRecycler;

    public ActivityJiemengSearchBinding(DataBindingComponent component, View root) {
        // Six slots: the highest index, 5, plus one.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ActivityJiemengSearchBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        backButton = (ImageView) bindings[1];
        titleBar = new IncludeJiemengClassTitleBinding(component, (View) bindings[2]);
        // Two includes mean two nested bindings, built over slots 2 and 3, each reached through
        // its field.
        searchInput = new IncludeJiemengSearchInputBinding(component, (View) bindings[3]);
        // The cancel control is cast to TextView, so any other widget type under this id makes
        // construction throw ClassCastException.
        cancelButton = (TextView) bindings[4];
        resultRecycler = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
