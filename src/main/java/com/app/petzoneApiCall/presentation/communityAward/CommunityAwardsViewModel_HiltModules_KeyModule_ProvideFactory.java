/*
 * Supplies the key-set value for CommunityAwardsViewModel. get() and provide() both delegate to
 * KeyModule.provide(), which returns true.
 */
package com.app.petzoneApiCall.presentation.communityAward;

import dagger.internal.Factory;

public final class CommunityAwardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunityAwardsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so one shared instance is returned. Java builds it inside
    // InstanceHolder the first time that class is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunityAwardsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CommunityAwardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityAwardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
