/*
 * Records the class name used as the string map key for the BindsModule entry, and keepFieldType
 * ties that name to the real type.
 */
package com.app.petzoneApiCall.presentation.orderfilter;

public final class OrderFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OrderFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.orderfilter.OrderFilterViewModel";
}
