/*
 * Holds typed references to the views of the dialog_ad_vip layout. The public constructor has
 * mapBindings walk the inflated tree and put each view whose id is a key of sViewsWithIds into the
 * array slot the map gives it. The private constructor then casts each slot into its final field,
 * so every field is set once, at construction. inflate builds the tree from the layout and returns
 * this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.csxx.flowcalendar.R;

/** Binding for res/layout/dialog_ad_vip.xml, in the shape the data-binding compiler generates. */
public class DialogAdVipBinding extends ViewDataBinding {
    /**
     * Maps each view id to its index in the bindings array. No id maps to slot 0, so the slots
     * used run from 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btClose, 1);
        sViewsWithIds.put(R.id.rvPrice, 2);
        sViewsWithIds.put(R.id.rvPayType, 3);
        sViewsWithIds.put(R.id.tvDiscount, 4);
        sViewsWithIds.put(R.id.btPay, 5);
        sViewsWithIds.put(R.id.btLogin, 6);
        sViewsWithIds.put(R.id.groupLogin, 7);
        sViewsWithIds.put(R.id.tvTempAd, 8);
    }
    public final LinearLayout llContent;
    public final TextView btClose;
    public final RecyclerView rvPrice;
    public final RecyclerView rvPayType;
    public final AppCompatTextView tvDiscount;
    public final AppCompatTextView btPay;
    public final TextView btLogin;
    public final Group groupLogin;
    public final TextView tvTempAd;

    public DialogAdVipBinding(DataBindingComponent component, View root) {
        // The 9 is the array length, one more than the highest slot, 8. A view added to the map
        // with a higher index needs this count raised with it, or its index falls outside the
        // array.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private DialogAdVipBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The root is not in the map, so it is cast straight from the view passed in. The layout's
        // root must be a LinearLayout, or construction throws ClassCastException.
        llContent = (LinearLayout) root;
        // A slot whose id was not found in the tree stays null, because Java arrays start out
        // null, and its field is then null too. A view of another type throws ClassCastException
        // here.
        btClose = (TextView) bindings[1];
        rvPrice = (RecyclerView) bindings[2];
        rvPayType = (RecyclerView) bindings[3];
        tvDiscount = (AppCompatTextView) bindings[4];
        btPay = (AppCompatTextView) bindings[5];
        btLogin = (TextView) bindings[6];
        groupLogin = (Group) bindings[7];
        tvTempAd = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public static DialogAdVipBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the tree is built detached and the root's
        // XML layout params are not resolved against any parent. The caller adds the root view
        // wherever it is shown.
        return ViewDataBinding.<DialogAdVipBinding>inflateInternal(inflater, R.layout.dialog_ad_vip, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
