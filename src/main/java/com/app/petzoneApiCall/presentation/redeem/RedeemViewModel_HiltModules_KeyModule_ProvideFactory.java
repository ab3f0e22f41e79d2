/*
 * Exposes the KeyModule boolean entry as a Dagger factory. get and provide both defer to
 * KeyModule.provide, so each call returns true.
 */
package com.app.petzoneApiCall.presentation.redeem;

import dagger.internal.Factory;

public final class RedeemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RedeemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RedeemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom makes the JVM build the one stateless instance lazily and thread-safely when
   * create first runs.
   */
  private static final class InstanceHolder {
    static final RedeemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
