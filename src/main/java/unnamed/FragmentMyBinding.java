/*
 * Holds typed references to the views of the fragment_my layout: a status-bar spacer, a settings
 * entry, an avatar, a nickname, a VIP mark, a profile-edit entry, a VIP entry row, a list and an
 * ad container. The public constructor maps the nine ids into a ten-slot array. The private
 * constructor casts each slot into a final field once. There is no inflate method.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/fragment_my.xml, in the shape the data-binding compiler generates. */
public class FragmentMyBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBarSpace, 1);
        sViewsWithIds.put(R.id.settingsLayout, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.nicknameText, 4);
        sViewsWithIds.put(R.id.vipIcon, 5);
        sViewsWithIds.put(R.id.editProfile, 6);
        sViewsWithIds.put(R.id.vipEntry, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.adContainer, 9);
    }
    public final View statusBarSpace;
    /**
     * settingsLayout, vipIcon and editProfile are TextViews, despite their names. The layout's
     * views under these ids must match, or construction throws ClassCastException.
     */
    public final TextView settingsLayout;
    public final ImageView avatarImage;
    public final TextView nicknameText;
    public final TextView vipIcon;
    public final TextView editProfile;
    public final LinearLayout vipEntry;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;

    public FragmentMyBinding(DataBindingComponent component, View root) {
        // 10 is one past the highest slot, 9.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private FragmentMyBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        statusBarSpace = (View) bindings[1];
        settingsLayout = (TextView) bindings[2];
        avatarImage = (ImageView) bindings[3];
        nicknameText = (TextView) bindings[4];
        vipIcon = (TextView) bindings[5];
        editProfile = (TextView) bindings[6];
        // vipEntry must be a LinearLayout, and adContainer below must be a FrameLayout.
        vipEntry = (LinearLayout) bindings[7];
        recyclerView = (RecyclerView) bindings[8];
        adContainer = (FrameLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
}
