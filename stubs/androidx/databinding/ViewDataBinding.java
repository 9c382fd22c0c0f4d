/*
 * Bindings are kept in a static weak map keyed by view, while the library stores each one in the
 * view's dataBinding tag. requestRebind only sets a flag, so bindings run only when
 * executePendingBindings is called; the library schedules that call for the next frame.
 */
package androidx.databinding;

// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves.

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import java.util.Map;
import java.util.WeakHashMap;

/** The part of androidx.databinding.ViewDataBinding that generated (or hand-written) bindings use. */
public abstract class ViewDataBinding implements ViewBinding {
    private static final Map<View, ViewDataBinding> sBindings = new WeakHashMap<>();
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPending = true;

    protected ViewDataBinding(DataBindingComponent component, View root, int localFieldCount) {
        mBindingComponent = component;
        mRoot = root;
    }

    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        this((DataBindingComponent) component, root, localFieldCount);
    }

    @Override public View getRoot() { return mRoot; }
    public LifecycleOwner getLifecycleOwner() { return mLifecycleOwner; }
    public void setLifecycleOwner(LifecycleOwner owner) { mLifecycleOwner = owner; }
    public boolean setVariable(int variableId, Object value) { return false; }
    protected void executeBindings() {}
    public void invalidateAll() { requestRebind(); }
    public boolean hasPendingBindings() { return mPending; }
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    protected void requestRebind() { mPending = true; }
    public void unbind() { sBindings.values().remove(this); }

    public void executePendingBindings() {
        if (mPending) { mPending = false; executeBindings(); }
    }

    protected void setRootTag(View view) { sBindings.put(view, this); }
    protected void setRootTag(View[] views) { for (View v : views) sBindings.put(v, this); }
    static ViewDataBinding getBinding(View view) { return view == null ? null : sBindings.get(view); }

    protected static <T extends ViewDataBinding> T inflateInternal(android.view.LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attach, Object component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attach, (DataBindingComponent) component);
    }

    protected static ViewDataBinding bind(Object component, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) component, view, layoutId);
    }

    /** Generated code's view lookup: slot 0 is the root, "binding_N" tags go to slot N, ids in viewsWithIds to their slot. */
    protected static Object[] mapBindings(DataBindingComponent c, View root, int numBindings, Object includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent c, View[] roots, int numBindings, Object includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) index = 0;
        else if (tag instanceof String && ((String) tag).startsWith("binding_")) index = Integer.parseInt(((String) tag).substring(8));
        else if (viewsWithIds != null && view.getId() != View.NO_ID) index = viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) mapBindings(g.getChildAt(i), bindings, viewsWithIds, false);
        }
    }
}
