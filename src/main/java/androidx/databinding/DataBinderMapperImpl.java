// App-level mapper of the data-binding runtime stand-in (the data-binding compiler would generate it; the
// runtime is not served by Maven Central). DataBindingUtil asks it for every layout; it hands them to the
// app's own ke.co.carepay.mtibaagent.DataBinderMapperImpl and that mapper's dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ke.co.carepay.mtibaagent.DataBinderMapperImpl());
    }
}
