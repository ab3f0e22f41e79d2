/*
 * Holds StoreListViewModel's fully qualified name as the KeyModule lazy map key, plus a field of
 * that type.
 */
package com.app.petzoneApiCall.presentation.storeList.fragment;

public final class StoreListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.storeList.fragment.StoreListViewModel";

  static StoreListViewModel keepFieldType;
}
