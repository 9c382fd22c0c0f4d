/*
 * Exposes a news row's title and source TextViews and its cover ImageView. mapBindings fills a
 * four-slot array by id, and the private constructor casts each slot to its field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_weather_news.xml, in the shape the data-binding compiler generates. */
public class ItemWeatherNewsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvNewsTitle, 1);
        sViewsWithIds.put(R.id.tvNewsSource, 2);
        // The cover ImageView comes last, at slot 3 after the two TextViews, which matches the
        // cast order below.
        sViewsWithIds.put(R.id.ivNewsCover, 3);
    }
    public final TextView tvNewsTitle;
    public final TextView tvNewsSource;
    public final ImageView ivNewsCover;

    public ItemWeatherNewsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemWeatherNewsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvNewsTitle = (TextView) bindings[1];
        tvNewsSource = (TextView) bindings[2];
        ivNewsCover = (ImageView) bindings[3];
        // The root is tagged only once all three fields are assigned, and then the whole binding
        // is marked for rebinding.
        setRootTag(root);
        invalidateAll();
    }
}
