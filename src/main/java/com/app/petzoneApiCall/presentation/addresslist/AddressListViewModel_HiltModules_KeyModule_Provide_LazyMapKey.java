/*
 * Stores the same class name as the string key for the key-set entry, with a null field that names
 * the view model type.
 */
package com.app.petzoneApiCall.presentation.addresslist;

public final class AddressListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.addresslist.AddressListViewModel";

  static AddressListViewModel keepFieldType = null;
}
