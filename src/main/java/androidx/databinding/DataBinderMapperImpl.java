/*
 * Adds the cn.calrorix binding mapper so that layout lookups also search it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.calrorix.DataBinderMapperImpl());
  }
}
