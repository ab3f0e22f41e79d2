/*
 * Wraps KeyModule.provide as a Factory<Boolean> for Dagger: get() returns its constant true boxed,
 * and create hands back one shared instance.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.purchased;

import dagger.internal.Factory;

public final class PurchasedGiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchasedGiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchasedGiftCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create is first called, so the shared instance is made once, lazily, without
   * locking.
   */
  private static final class InstanceHolder {
    static final PurchasedGiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchasedGiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
