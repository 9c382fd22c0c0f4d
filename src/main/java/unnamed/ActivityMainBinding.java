/*
 * Exposes activity_main's two id-tagged views, a ViewPager2 and a LinearLayout, as typed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_main.xml, in the shape the data-binding compiler generates. */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Two ids in slots 1 and 2; the static table is filled once and shared by every instance.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tabContainer, 2);
    }
    public final ViewPager2 viewPager;
    public final LinearLayout tabContainer;

    public ActivityMainBinding(DataBindingComponent component, View root) {
        // Three slots: 0 unused, 1 for viewPager and 2 for tabContainer. A missing id leaves its
        // field null.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        viewPager = (ViewPager2) bindings[1];
        tabContainer = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
