package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_weather_detail.xml, in the shape the data-binding compiler generates. */
public class ActivityWeatherDetailBinding extends ViewDataBinding {
    /**
     * This binding has no status-bar spacer, so ivBack takes slot 1. The ids run up to slot 18.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCity, 2);
        sViewsWithIds.put(R.id.rvDaily, 3);
        sViewsWithIds.put(R.id.ivWeather, 4);
        sViewsWithIds.put(R.id.tvMaxTemperature, 5);
        sViewsWithIds.put(R.id.tvMinTemperature, 6);
        sViewsWithIds.put(R.id.pbWind, 7);
        sViewsWithIds.put(R.id.tvWind, 8);
        sViewsWithIds.put(R.id.pbHumidity, 9);
        sViewsWithIds.put(R.id.tvHumidity, 10);
        sViewsWithIds.put(R.id.pbPercent, 11);
        sViewsWithIds.put(R.id.tvPercent, 12);
        sViewsWithIds.put(R.id.pbUltraviolet, 13);
        sViewsWithIds.put(R.id.tvUltraviolet, 14);
        sViewsWithIds.put(R.id.tvAirQuality, 15);
        sViewsWithIds.put(R.id.tvAqiDesc, 16);
        sViewsWithIds.put(R.id.tvAqi, 17);
        sViewsWithIds.put(R.id.viewAqiBar, 18);
    }
    public final ImageView ivBack;
    public final TextView tvCity;
    public final RecyclerView rvDaily;
    public final ImageView ivWeather;
    public final TextView tvMaxTemperature;
    public final TextView tvMinTemperature;
    /**
     * Wind, humidity, percent and ultraviolet each use a ProgressBar followed by a TextView, at
     * slots 7 and 8, 9 and 10, 11 and 12, and 13 and 14.
     */
    public final ProgressBar pbWind;
    public final TextView tvWind;
    public final ProgressBar pbHumidity;
    public final TextView tvHumidity;
    public final ProgressBar pbPercent;
    public final TextView tvPercent;
    public final ProgressBar pbUltraviolet;
    public final TextView tvUltraviolet;
    public final TextView tvAirQuality;
    public final TextView tvAqiDesc;
    public final TextView tvAqi;
    /**
     * viewAqiBar is a plain View, so any view class declared for that id passes the cast.
     */
    public final View viewAqiBar;

    public ActivityWeatherDetailBinding(DataBindingComponent component, View root) {
        // The size 19 is the top slot, 18, plus slot 0. Adding an id means raising this count as
        // well.
        this(component, root, mapBindings(component, root, 19, null, sViewsWithIds));
    }

    private ActivityWeatherDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ivBack = (ImageView) bindings[1];
        tvCity = (TextView) bindings[2];
        rvDaily = (RecyclerView) bindings[3];
        ivWeather = (ImageView) bindings[4];
        tvMaxTemperature = (TextView) bindings[5];
        tvMinTemperature = (TextView) bindings[6];
        // The ProgressBar casts require these four ids to be ProgressBar views or subclasses in
        // the layout.
        pbWind = (ProgressBar) bindings[7];
        tvWind = (TextView) bindings[8];
        pbHumidity = (ProgressBar) bindings[9];
        tvHumidity = (TextView) bindings[10];
        pbPercent = (ProgressBar) bindings[11];
        tvPercent = (TextView) bindings[12];
        pbUltraviolet = (ProgressBar) bindings[13];
        tvUltraviolet = (TextView) bindings[14];
        // The air-quality text views fill slots 15 to 17, just before the bar at slot 18.
        tvAirQuality = (TextView) bindings[15];
        tvAqiDesc = (TextView) bindings[16];
        tvAqi = (TextView) bindings[17];
        viewAqiBar = (View) bindings[18];
        setRootTag(root);
        invalidateAll();
    }
}
