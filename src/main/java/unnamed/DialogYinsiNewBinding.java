/*
 * Holds typed references to the views of the dialog_yinsi_new layout: greeting, content and
 * permission texts, a list, a link, an AgreeCheckBox, agree and confirm buttons and a container.
 * The public constructor has mapBindings fill a ten-slot array by sViewsWithIds. The private
 * constructor casts slots 1 to 9 into final fields. inflate builds the tree without a parent and
 * returns the binding made with the default component.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;
import com.jallenia.calendar.view.AgreeCheckBox;

/** Binding for res/layout/dialog_yinsi_new.xml, in the shape the data-binding compiler generates. */
public class DialogYinsiNewBinding extends ViewDataBinding {
    /**
     * The ids and slots match those of DialogAgreementStrictModeBinding, except that slot 8 is
     * btnConfirm rather than btnExit.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvGreeting, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.tvPermissionTip, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tvLink, 5);
        sViewsWithIds.put(R.id.cbAgree, 6);
        sViewsWithIds.put(R.id.btnAgree, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
        sViewsWithIds.put(R.id.llAdContent, 9);
    }
    public final TextView tvGreeting;
    public final TextView tvContent;
    public final TextView tvPermissionTip;
    public final RecyclerView recyclerView;
    public final TextView tvLink;
    /**
     * cbAgree is typed as AgreeCheckBox, so the layout must use that view class under id cbAgree,
     * or the cast in the constructor throws.
     */
    public final AgreeCheckBox cbAgree;
    public final TextView btnAgree;
    public final TextView btnConfirm;
    public final LinearLayout llAdContent;

    public DialogYinsiNewBinding(DataBindingComponent component, View root) {
        // 10 covers slots 0 to 9; no view id is mapped to slot 0.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private DialogYinsiNewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvGreeting = (TextView) bindings[1];
        tvContent = (TextView) bindings[2];
        tvPermissionTip = (TextView) bindings[3];
        recyclerView = (RecyclerView) bindings[4];
        tvLink = (TextView) bindings[5];
        // This slot must hold an AgreeCheckBox; a plain CheckBox here throws ClassCastException.
        cbAgree = (AgreeCheckBox) bindings[6];
        btnAgree = (TextView) bindings[7];
        btnConfirm = (TextView) bindings[8];
        llAdContent = (LinearLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public static DialogYinsiNewBinding inflate(LayoutInflater inflater) {
        // The root is created detached (null parent, not attached), so the dialog code must add it
        // to a window or container.
        return ViewDataBinding.<DialogYinsiNewBinding>inflateInternal(inflater, R.layout.dialog_yinsi_new, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
