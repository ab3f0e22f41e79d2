package com.app.petzoneApiCall.presentation.myCart;

/**
 * Holds the cart view model's fully qualified class name as its lazy class key string.
 */
public final class MyCartsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static MyCartsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.myCart.MyCartsViewModel";
}
