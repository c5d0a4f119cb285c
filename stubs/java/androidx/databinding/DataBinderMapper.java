// Stands in for the androidx data binding runtime (not served): maps layout ids and root tags to
// the binding classes that a generated mapper knows.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; {@link MergedDataBinderMapper} follows them. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
