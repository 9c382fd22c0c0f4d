package androidx.databinding;

// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves.

/** What the data-binding compiler would generate: DataBindingUtil instantiates this exact class name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jallenia.calendar.DataBinderMapperImpl());
    }
}
