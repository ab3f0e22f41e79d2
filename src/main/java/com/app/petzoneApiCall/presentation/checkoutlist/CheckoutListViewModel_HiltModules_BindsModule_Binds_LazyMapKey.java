package com.app.petzoneApiCall.presentation.checkoutlist;

/**
 * This string must change whenever CheckoutListViewModel is renamed or moved to another package.
 */
public final class CheckoutListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the view model type.
   */
  static CheckoutListViewModel keepFieldType;

  /**
   * The fully qualified class name of the view model, used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.checkoutlist.CheckoutListViewModel";
}
