/*
 * Gives the forty-weather screen typed fields for its title bar, back icon, title, summary text, a
 * ChartView trend view, a MyViewPager and a CuteIndicator. The public constructor lets mapBindings
 * fill an array from the static id table in one pass over the root; the private constructor casts
 * slots 1 to 7 into fields, then tags the root and calls invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.csxx.flowcalendar.R;
import com.jallenia.calendar.view.CuteIndicator;
import com.jallenia.calendar.view.MyViewPager;
import com.jallenia.calendar.weight.ChartView;

/** Binding for res/layout/activity_forty_weather.xml, in the shape the data-binding compiler generates. */
public class ActivityFortyWeatherBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clTitleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.summaryText, 4);
        sViewsWithIds.put(R.id.trendView, 5);
        sViewsWithIds.put(R.id.myViewPager, 6);
        sViewsWithIds.put(R.id.indicator, 7);
    }
    public final RelativeLayout clTitleBar;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView summaryText;
    public final ChartView trendView;
    public final MyViewPager myViewPager;
    public final CuteIndicator indicator;

    public ActivityFortyWeatherBinding(DataBindingComponent component, View root) {
        // 8 is the top slot, 7 for indicator, plus one.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private ActivityFortyWeatherBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        clTitleBar = (RelativeLayout) bindings[1];
        ivBack = (ImageView) bindings[2];
        tvTitle = (TextView) bindings[3];
        summaryText = (TextView) bindings[4];
        // trendView, myViewPager and indicator are cast to the app's own view classes, so the
        // layout must declare those classes, or subclasses, at these ids.
        trendView = (ChartView) bindings[5];
        myViewPager = (MyViewPager) bindings[6];
        indicator = (CuteIndicator) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
}
