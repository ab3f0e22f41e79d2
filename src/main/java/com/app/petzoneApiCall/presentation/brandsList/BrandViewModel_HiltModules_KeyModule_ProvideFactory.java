/*
 * Dagger Factory for KeyModule's boolean marker; get() returns the static provide() result boxed
 * as a Boolean.
 */
package com.app.petzoneApiCall.presentation.brandsList;

import dagger.internal.Factory;

public final class BrandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrandViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom makes INSTANCE lazily initialized and created exactly once by the JVM.
   */
  private static final class InstanceHolder {
    static final BrandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
