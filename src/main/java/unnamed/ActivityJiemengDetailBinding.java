/*
 * Wraps the activity_jiemeng_detail tree and hands out its twelve id-tagged views as typed fields.
 * One of them is an included layout, held as its own binding rather than as a widget.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_jiemeng_detail.xml, in the shape the data-binding compiler generates. */
public class ActivityJiemengDetailBinding extends ViewDataBinding {
    /**
     * Twelve ids map to slots 1 through 12. A slot whose id is missing from the inflated tree
     * stays null, and the matching field is then null too, since casting null never throws.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.keyword_text, 3);
        sViewsWithIds.put(R.id.dream_text, 4);
        sViewsWithIds.put(R.id.locked_view, 5);
        sViewsWithIds.put(R.id.content_text, 6);
        sViewsWithIds.put(R.id.unlock_button, 7);
        sViewsWithIds.put(R.id.unlocked_view, 8);
        sViewsWithIds.put(R.id.full_text, 9);
        sViewsWithIds.put(R.id.alike_container, 10);
        sViewsWithIds.put(R.id.alike_recycler, 11);
        sViewsWithIds.put(R.id.bottom_tips, 12);
    }

    public final ImageView backButton;
    public final ImageView closeButton;
    public final TextView keywordText;
    public final TextView dreamText;
    public final LinearLayout lockedView;
    public final TextView contentText;
    public final TextView unlockButton;
    public final LinearLayout unlockedView;
    public final TextView fullText;
    public final LinearLayout alikeContainer;
    public final RecyclerView alikeRecycler;
    public final IncludeJiemengBottomBinding bottomTips;

    public ActivityJiemengDetailBinding(DataBindingComponent component, View root) {
        // 13 is the array length: the highest slot, 12, plus one.
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private ActivityJiemengDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 passed up is the number of observable fields this binding tracks, so no
        // data-change listeners are registered.
        super(component, root, 0);
        backButton = (ImageView) bindings[1];
        closeButton = (ImageView) bindings[2];
        keywordText = (TextView) bindings[3];
        dreamText = (TextView) bindings[4];
        lockedView = (LinearLayout) bindings[5];
        contentText = (TextView) bindings[6];
        unlockButton = (TextView) bindings[7];
        unlockedView = (LinearLayout) bindings[8];
        fullText = (TextView) bindings[9];
        alikeContainer = (LinearLayout) bindings[10];
        alikeRecycler = (RecyclerView) bindings[11];
        // The include's root view at slot 12 is wrapped in an IncludeJiemengBottomBinding. Its
        // inner views are reached through bottomTips rather than as fields of this class.
        bottomTips = new IncludeJiemengBottomBinding(component, (View) bindings[12]);
        // Tags the root with this binding so the binding can later be found from the view. It runs
        // only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }
}
