/*
 * Exposes KeyModule's constant true through a Dagger Factory, with create() returning a single
 * shared instance.
 */
package com.app.petzoneApiCall.presentation.checkoutlist;

import dagger.internal.Factory;

public final class CheckoutListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create() first loads this holder class, and it is reused for every
   * later call.
   */
  private static final class InstanceHolder {
    static final CheckoutListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
