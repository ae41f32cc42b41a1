/*
 * Adds the app's generated mapper to the merged data binding mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.solrilin.node.android.DataBinderMapperImpl());
  }
}
