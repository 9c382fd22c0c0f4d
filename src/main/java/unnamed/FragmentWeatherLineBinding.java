/*
 * Holds typed references to the views of the fragment_weather_line layout: a back button, a city
 * label, a NestedScrollView, two lists, a row of weather value texts, a future container and two
 * included layouts, each wrapped in a nested binding. The public constructor maps eighteen ids
 * into a nineteen-slot array by sViewsWithIds. The private constructor casts the plain views and
 * builds WidgetLifeQualityBinding and ItemWeatherFortyWeatherBinding from the root views of the
 * includes. There is no inflate method.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/fragment_weather_line.xml, in the shape the data-binding compiler generates. */
public class FragmentWeatherLineBinding extends ViewDataBinding {
    /**
     * The slots run from 1 to 18 in field order. Slots 15 and 18 are includes, and their root
     * views are wrapped in bindings rather than cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.tvCity, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rvRecent15, 4);
        sViewsWithIds.put(R.id.tvTemperature, 5);
        sViewsWithIds.put(R.id.tvSkycon, 6);
        sViewsWithIds.put(R.id.tvAir, 7);
        sViewsWithIds.put(R.id.tvWindDirection, 8);
        sViewsWithIds.put(R.id.tvWindSpeed, 9);
        sViewsWithIds.put(R.id.tvHumidity, 10);
        sViewsWithIds.put(R.id.tvUltraviolet, 11);
        sViewsWithIds.put(R.id.tvPressure, 12);
        sViewsWithIds.put(R.id.tvVisibility, 13);
        sViewsWithIds.put(R.id.tvSunTime, 14);
        sViewsWithIds.put(R.id.lifeInfo, 15);
        sViewsWithIds.put(R.id.futureContainer, 16);
        sViewsWithIds.put(R.id.rvFuture, 17);
        sViewsWithIds.put(R.id.trendInfo, 18);
    }
    public final TextView backButton;
    public final TextView tvCity;
    public final NestedScrollView scrollView;
    public final RecyclerView rvRecent15;
    public final TextView tvTemperature;
    public final TextView tvSkycon;
    public final TextView tvAir;
    public final TextView tvWindDirection;
    public final TextView tvWindSpeed;
    public final TextView tvHumidity;
    public final TextView tvUltraviolet;
    public final TextView tvPressure;
    public final TextView tvVisibility;
    public final TextView tvSunTime;
    public final WidgetLifeQualityBinding lifeInfo;
    public final LinearLayout futureContainer;
    public final RecyclerView rvFuture;
    public final ItemWeatherFortyWeatherBinding trendInfo;

    public FragmentWeatherLineBinding(DataBindingComponent component, View root) {
        // 19 is one past slot 18, the highest index in the map.
        this(component, root, mapBindings(component, root, 19, null, sViewsWithIds));
    }

    private FragmentWeatherLineBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        backButton = (TextView) bindings[1];
        tvCity = (TextView) bindings[2];
        // The scrollView slot must hold a NestedScrollView, or the cast throws.
        scrollView = (NestedScrollView) bindings[3];
        rvRecent15 = (RecyclerView) bindings[4];
        // Slots 5 to 14 must all be TextViews; a view of any other type throws ClassCastException.
        tvTemperature = (TextView) bindings[5];
        tvSkycon = (TextView) bindings[6];
        tvAir = (TextView) bindings[7];
        tvWindDirection = (TextView) bindings[8];
        tvWindSpeed = (TextView) bindings[9];
        tvHumidity = (TextView) bindings[10];
        tvUltraviolet = (TextView) bindings[11];
        tvPressure = (TextView) bindings[12];
        tvVisibility = (TextView) bindings[13];
        tvSunTime = (TextView) bindings[14];
        // The root view of the lifeInfo include becomes a new WidgetLifeQualityBinding, which maps
        // its own children with the same component.
        lifeInfo = new WidgetLifeQualityBinding(component, (View) bindings[15]);
        futureContainer = (LinearLayout) bindings[16];
        rvFuture = (RecyclerView) bindings[17];
        // The root view of the trendInfo include is wrapped in ItemWeatherFortyWeatherBinding, so
        // trendInfo's children are reached through that binding's fields.
        trendInfo = new ItemWeatherFortyWeatherBinding(component, (View) bindings[18]);
        setRootTag(root);
        invalidateAll();
    }
}
