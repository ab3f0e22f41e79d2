/*
 * Supplies the constant true that registers the cart view model's key in Hilt's key-set map,
 * delegating to KeyModule.provide.
 */
package com.app.petzoneApiCall.presentation.myCart;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCartsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyCartsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so create returns one shared, lazily built instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyCartsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyCartsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCartsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
