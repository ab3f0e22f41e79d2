/*
 * Exposes KeyModule's constant true as a Dagger Factory. The factory holds no state, so create()
 * hands every caller the same shared instance.
 */
package com.app.petzoneApiCall.presentation.myOrders;

import dagger.internal.Factory;

public final class MyOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, and the JVM's class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    static final MyOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
