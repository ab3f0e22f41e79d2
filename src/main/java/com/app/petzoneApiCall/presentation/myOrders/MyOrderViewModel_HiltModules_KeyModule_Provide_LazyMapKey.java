/*
 * Names MyOrderViewModel as a string key for the KeyModule key-set entry.
 */
package com.app.petzoneApiCall.presentation.myOrders;

public final class MyOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.myOrders.MyOrderViewModel";

  static MyOrderViewModel keepFieldType;
}
