/*
 * Pairs the key module entry's lazy class key name with a static field typed as
 * CommunityAwardsViewModel.
 */
package com.app.petzoneApiCall.presentation.communityAward;

public final class CommunityAwardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CommunityAwardsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.communityAward.CommunityAwardsViewModel";
}
