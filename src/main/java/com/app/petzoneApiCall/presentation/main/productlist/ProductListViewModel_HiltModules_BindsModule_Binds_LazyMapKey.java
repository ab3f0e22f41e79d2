/*
 * Holds the class-name string used as the lazy map key for ProductListViewModel.
 */
package com.app.petzoneApiCall.presentation.main.productlist;

public final class ProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.main.productlist.ProductListViewModel";

  static ProductListViewModel keepFieldType;
}
