/*
 * Stores AddAddressViewModel's class name as the binds map's string key; the null field keeps a
 * reference to the type.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress;

public final class AddAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.addresslist.addaddress.AddAddressViewModel";

  static AddAddressViewModel keepFieldType = null;
}
