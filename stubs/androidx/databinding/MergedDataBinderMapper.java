/*
 * Answers from the first mapper that gives a non-null or non-zero result. Unlike the library, a
 * miss here never loads feature mappers by class name.
 */
package androidx.databinding;

// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves.

import android.view.View;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Asks each added mapper (and, once, the mappers it depends on) in turn. */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExisting = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExisting.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) addMapper(dependency);
        }
    }

    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        for (DataBinderMapper m : mMappers) { ViewDataBinding b = m.getDataBinder(c, view, layoutId); if (b != null) return b; }
        return null;
    }

    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        for (DataBinderMapper m : mMappers) { ViewDataBinding b = m.getDataBinder(c, views, layoutId); if (b != null) return b; }
        return null;
    }

    @Override public int getLayoutId(String tag) {
        for (DataBinderMapper m : mMappers) { int id = m.getLayoutId(tag); if (id != 0) return id; }
        return 0;
    }

    @Override public String convertBrIdToString(int id) {
        for (DataBinderMapper m : mMappers) { String s = m.convertBrIdToString(id); if (s != null) return s; }
        return null;
    }
}
