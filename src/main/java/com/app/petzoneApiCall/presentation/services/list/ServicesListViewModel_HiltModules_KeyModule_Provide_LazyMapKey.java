/*
 * Holds the view model's class name as the key-set entry's lazy map key, with a field that keeps
 * the type referenced.
 */
package com.app.petzoneApiCall.presentation.services.list;

public final class ServicesListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ServicesListViewModel keepFieldType;
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.services.list.ServicesListViewModel";
}
