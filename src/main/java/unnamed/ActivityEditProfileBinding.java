/*
 * Binds seven views of the edit-profile screen, including a FrameLayout content area, the avatar
 * image, nickname text, a list and a sync text, to typed fields. mapBindings places each found
 * view in the slot the static table gives its id, and the private constructor reads slots 1 to 7
 * out in that order, then tags the root and calls invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/activity_edit_profile.xml, in the shape the data-binding compiler generates. */
public class ActivityEditProfileBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.flContent, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.tvNickname, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tvSync, 7);
    }
    public final View vStatusBar;
    public final ImageView ivBack;
    public final FrameLayout flContent;
    public final ImageView ivAvatar;
    public final TextView tvNickname;
    public final RecyclerView recyclerView;
    public final TextView tvSync;

    public ActivityEditProfileBinding(DataBindingComponent component, View root) {
        // 8 is the top slot, 7, plus one; slot 0 goes unread.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private ActivityEditProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        vStatusBar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        // flContent is read as a FrameLayout, so the layout's flContent must be that class or a
        // subclass.
        flContent = (FrameLayout) bindings[3];
        ivAvatar = (ImageView) bindings[4];
        tvNickname = (TextView) bindings[5];
        recyclerView = (RecyclerView) bindings[6];
        tvSync = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
}
