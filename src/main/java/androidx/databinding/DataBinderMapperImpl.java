package androidx.databinding;

/**
 * The app-wide mapper DataBindingUtil loads. The app's mapper already collects the com.elririx.view
 * and base-adapters mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can build this mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.elririx.feedvideo.DataBinderMapperImpl());
  }
}
