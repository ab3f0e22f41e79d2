/*
 * Presents KeyModule's constant true as a Dagger Factory. The factory holds no state, so create()
 * always returns the same singleton held in the nested holder.
 */
package com.app.petzoneApiCall.presentation.myRewardPoints;

import dagger.internal.Factory;

public final class MyRewardPointsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyRewardPointsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyRewardPointsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class initializes INSTANCE lazily the first time create() reads it, and the JVM
   * guarantees this runs a single time.
   */
  private static final class InstanceHolder {
    static final MyRewardPointsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyRewardPointsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
