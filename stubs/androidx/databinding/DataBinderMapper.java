package androidx.databinding;

// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves.

import android.view.View;
import java.util.Collections;
import java.util.List;

/** Maps a layout id (and the root's "layout/xxx_0" tag) to its binding class, as generated mappers do. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);
    public abstract int getLayoutId(String tag);
    public abstract String convertBrIdToString(int id);
    public List<DataBinderMapper> collectDependencies() { return Collections.emptyList(); }
}
