package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates. It merges the app module's mapper, whose
 * collectDependencies() brings in the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding such as DataBindingUtil can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.vallevan.recycleuser.DataBinderMapperImpl());
  }
}
