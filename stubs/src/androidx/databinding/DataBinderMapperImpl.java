// Stand-in for the class the data binding compiler generates into every app: the merged mapper
// that DataBindingUtil uses, joining the app's own com.kt.goodies.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.kt.goodies.DataBinderMapperImpl());
    }
}
