package com.app.petzoneApiCall.presentation.productdetails;

/**
 * A class to expose a public String field representing the fully qualified name of the key used in
 * {@code com.app.petzoneApiCall.presentation.productdetails.ProductDetailViewModel_HiltModules.KeyModule#provide()}.
 */
public final class ProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The typed field ties the view model class to the string key below.
   */
  static ProductDetailViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name exactly, or the key cannot be matched to the
   * class.
   */
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.productdetails.ProductDetailViewModel";
}
