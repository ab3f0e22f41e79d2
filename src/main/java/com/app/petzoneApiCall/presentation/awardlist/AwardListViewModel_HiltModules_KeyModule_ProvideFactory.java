/*
 * Wraps KeyModule's true marker in a Dagger Factory whose get() boxes the static provide() result.
 */
package com.app.petzoneApiCall.presentation.awardlist;

import dagger.internal.Factory;

public final class AwardListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AwardListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AwardListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder class, so the JVM builds INSTANCE only when create() first touches it, and only
   * once.
   */
  private static final class InstanceHolder {
    static final AwardListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AwardListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
