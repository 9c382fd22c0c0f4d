/*
 * Holds typed references to the views of the fragment_home_container layout: a root LinearLayout,
 * a top bar of city, location, audio, share and manage controls, an indicator container, a
 * ViewPager2 pager, an empty view and a status-bar view. The public constructor maps the thirteen
 * ids into a fourteen-slot array by sViewsWithIds. The private constructor casts each slot into a
 * final field. There is no inflate method.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/fragment_home_container.xml, in the shape the data-binding compiler generates. */
public class FragmentHomeContainerBinding extends ViewDataBinding {
    /**
     * Slots 1 to 13 follow the order of the fields, and the private constructor reads them in that
     * same order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.ivAddCity, 3);
        sViewsWithIds.put(R.id.ivLocate, 4);
        sViewsWithIds.put(R.id.tvLocation, 5);
        sViewsWithIds.put(R.id.ivPosition, 6);
        sViewsWithIds.put(R.id.ivAudio, 7);
        sViewsWithIds.put(R.id.ivShare, 8);
        sViewsWithIds.put(R.id.ivManage, 9);
        sViewsWithIds.put(R.id.indicatorContainer, 10);
        sViewsWithIds.put(R.id.pager, 11);
        sViewsWithIds.put(R.id.emptyView, 12);
        sViewsWithIds.put(R.id.statusBarView, 13);
    }
    public final LinearLayout clRoot;
    /**
     * topLayout and statusBarView are typed only as View, so any view class in the layout passes
     * their casts.
     */
    public final View topLayout;
    /**
     * ivAddCity, ivLocate, ivShare and ivManage are TextViews despite their prefix. The views
     * under these ids must be TextViews, or the cast throws.
     */
    public final TextView ivAddCity;
    public final TextView ivLocate;
    public final TextView tvLocation;
    public final ImageView ivPosition;
    public final ImageView ivAudio;
    public final TextView ivShare;
    public final TextView ivManage;
    public final LinearLayout indicatorContainer;
    public final ViewPager2 pager;
    public final TextView emptyView;
    public final View statusBarView;

    public FragmentHomeContainerBinding(DataBindingComponent component, View root) {
        // 14 covers slots 0 to 13; slot 0 has no mapped id.
        this(component, root, mapBindings(component, root, 14, null, sViewsWithIds));
    }

    private FragmentHomeContainerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // clRoot is found by its id through the map rather than taken as the root, so it may sit
        // anywhere in the tree.
        clRoot = (LinearLayout) bindings[1];
        topLayout = (View) bindings[2];
        ivAddCity = (TextView) bindings[3];
        ivLocate = (TextView) bindings[4];
        tvLocation = (TextView) bindings[5];
        ivPosition = (ImageView) bindings[6];
        ivAudio = (ImageView) bindings[7];
        ivShare = (TextView) bindings[8];
        ivManage = (TextView) bindings[9];
        indicatorContainer = (LinearLayout) bindings[10];
        // The pager slot must hold a ViewPager2.
        pager = (ViewPager2) bindings[11];
        emptyView = (TextView) bindings[12];
        statusBarView = (View) bindings[13];
        setRootTag(root);
        invalidateAll();
    }
}
