/*
 * Stores InfluencerViewModel's qualified name as text for the BindsModule lazy class key, plus an
 * unassigned field of that type.
 */
package com.app.petzoneApiCall.presentation.influancers;

public final class InfluencerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.influancers.InfluencerViewModel";

  static InfluencerViewModel keepFieldType;
}
