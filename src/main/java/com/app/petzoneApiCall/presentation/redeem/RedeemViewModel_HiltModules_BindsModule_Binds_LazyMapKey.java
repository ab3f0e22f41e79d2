/*
 * Names RedeemViewModel as the string key for the BindsModule entry, and the typed field ties it
 * to the class.
 */
package com.app.petzoneApiCall.presentation.redeem;

public final class RedeemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.redeem.RedeemViewModel";

  static RedeemViewModel keepFieldType;
}
