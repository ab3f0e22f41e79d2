/*
 * Holds StoreDetailViewModel's fully qualified name as the KeyModule lazy map key, plus a field of
 * that type.
 */
package com.app.petzoneApiCall.presentation.storeDetails;

public final class StoreDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.storeDetails.StoreDetailViewModel";

  static StoreDetailViewModel keepFieldType;
}
