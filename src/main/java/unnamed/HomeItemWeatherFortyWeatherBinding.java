/*
 * Holds the three TextViews of the home_item_weather_forty_weather layout: a temperature trend, a
 * rain trend and one more text. The public constructor maps them into a four-slot array by
 * sViewsWithIds, and the private one casts slots 1 to 3 into final fields. There is no inflate
 * method.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/home_item_weather_forty_weather.xml, in the shape the data-binding compiler generates. */
public class HomeItemWeatherFortyWeatherBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_temperature_trend, 1);
        sViewsWithIds.put(R.id.tv_rain_trend, 2);
        sViewsWithIds.put(R.id.textView2, 3);
    }
    public final TextView tvTemperatureTrend;
    public final TextView tvRainTrend;
    public final TextView textView2;

    public HomeItemWeatherFortyWeatherBinding(DataBindingComponent component, View root) {
        // 4 is the slot count: slots 1 to 3 for the texts, plus slot 0, which is unused.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private HomeItemWeatherFortyWeatherBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // A slot is null if its id is absent from the layout, and a view that is not a TextView
        // throws ClassCastException.
        tvTemperatureTrend = (TextView) bindings[1];
        tvRainTrend = (TextView) bindings[2];
        textView2 = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
