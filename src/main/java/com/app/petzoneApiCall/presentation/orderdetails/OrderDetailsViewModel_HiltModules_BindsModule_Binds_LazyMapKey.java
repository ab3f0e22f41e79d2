/*
 * Names OrderDetailsViewModel as a string key for the BindsModule map entry.
 */
package com.app.petzoneApiCall.presentation.orderdetails;

public final class OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.orderdetails.OrderDetailsViewModel";

  static OrderDetailsViewModel keepFieldType;
}
