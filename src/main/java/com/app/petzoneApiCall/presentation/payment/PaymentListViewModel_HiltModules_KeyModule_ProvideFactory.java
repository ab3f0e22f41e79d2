/*
 * Dagger factory for the PaymentListViewModel KeyModule marker, where get() and provide() both
 * delegate to KeyModule.provide(). The factory is stateless, so create() returns one shared
 * instance from InstanceHolder. That instance is built when the holder class is first loaded.
 */
package com.app.petzoneApiCall.presentation.payment;

import dagger.internal.Factory;

public final class PaymentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PaymentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
