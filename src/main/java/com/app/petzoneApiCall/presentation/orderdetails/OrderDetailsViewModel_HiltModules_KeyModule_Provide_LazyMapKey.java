/*
 * Names OrderDetailsViewModel as a string key for the KeyModule key-set entry.
 */
package com.app.petzoneApiCall.presentation.orderdetails;

public final class OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.orderdetails.OrderDetailsViewModel";

  static OrderDetailsViewModel keepFieldType;
}
