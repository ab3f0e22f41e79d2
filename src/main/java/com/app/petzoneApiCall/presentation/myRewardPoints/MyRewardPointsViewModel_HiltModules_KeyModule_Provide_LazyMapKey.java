/*
 * Names MyRewardPointsViewModel as a string key for the KeyModule key-set entry.
 */
package com.app.petzoneApiCall.presentation.myRewardPoints;

public final class MyRewardPointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.myRewardPoints.MyRewardPointsViewModel";

  static MyRewardPointsViewModel keepFieldType;
}
