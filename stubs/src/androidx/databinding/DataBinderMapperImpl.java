// Stand-in for the class the data binding compiler generates into every app: the merged mapper
// that DataBindingUtil uses, joining the app's own com.kt.goodies.DataBinderMapperImpl.
// The app's mapper is found by name while it is still on the pom's excludes (it names every binding).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.kt.goodies.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // no app mapper in this build: DataBindingUtil binds nothing
        }
    }
}
