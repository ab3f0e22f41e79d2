/*
 * Exposes KeyModule.provide to Dagger as a Factory<Boolean>: get() boxes its constant true, and
 * create returns one shared instance.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.giftCard;

import dagger.internal.Factory;

public final class GiftCardTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftCardTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftCardTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized only on the first create call, giving a single lazily made instance without
   * locking.
   */
  private static final class InstanceHolder {
    static final GiftCardTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
