/*
 * Each instance starts out merged with the app package's mapper, which its package-private
 * constructor adds.
 */
package androidx.databinding;

/**
 * DataBindingUtil loads this class by its exact name. It merges the app's mapper, which in turn
 * names the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new co.evredor.DataBinderMapperImpl());
  }
}
