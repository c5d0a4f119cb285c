// Stands in for the androidx data binding runtime (not served): the mapper that the data binding
// compiler generates for the application. It merges the app's mapper (and, through
// collectDependencies, the base adapters mapper).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.AppDataBinderMapper());
    }
}
