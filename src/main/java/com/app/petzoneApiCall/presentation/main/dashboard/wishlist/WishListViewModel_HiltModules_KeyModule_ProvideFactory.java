/*
 * Supplies the KeyModule's constant true as a Dagger Factory, with get() boxing the value that
 * provide() forwards from WishListViewModel_HiltModules.KeyModule.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.wishlist;

import dagger.internal.Factory;

public final class WishListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WishListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared factory, since it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WishListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class creates the instance on first use of create(), and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final WishListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WishListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
