/*
 * Binds a weather row made of a LinearLayout entry and two TextViews, tvDropTemp and tvRain,
 * located by id into a four-slot array and cast in order in the private constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/item_weather_forty_weather.xml, in the shape the data-binding compiler generates. */
public class ItemWeatherFortyWeatherBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fortyWeatherEntry, 1);
        sViewsWithIds.put(R.id.tvDropTemp, 2);
        sViewsWithIds.put(R.id.tvRain, 3);
    }
    public final LinearLayout fortyWeatherEntry;
    public final TextView tvDropTemp;
    public final TextView tvRain;

    public ItemWeatherFortyWeatherBinding(DataBindingComponent component, View root) {
        // tvRain at slot 3 is the highest slot, so the length is 4.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemWeatherFortyWeatherBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The view under fortyWeatherEntry must be a LinearLayout or a subclass of it, or the cast
        // throws at construction.
        fortyWeatherEntry = (LinearLayout) bindings[1];
        tvDropTemp = (TextView) bindings[2];
        tvRain = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
