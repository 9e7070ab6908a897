// Stands in for the mapper list that the data-binding compiler generates per app: DataBindingUtil
// creates it and finds the app's layouts through it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sylelor.team.DataBinderMapperImpl());
    }
}
