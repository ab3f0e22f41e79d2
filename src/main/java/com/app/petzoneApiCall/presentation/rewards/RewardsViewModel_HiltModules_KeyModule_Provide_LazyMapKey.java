/*
 * Names RewardsViewModel as the string key for the KeyModule entry, and the typed field ties it to
 * the class.
 */
package com.app.petzoneApiCall.presentation.rewards;

public final class RewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.rewards.RewardsViewModel";

  static RewardsViewModel keepFieldType;
}
