/*
 * Supplies the KeyModule's true marker for BuyGiftCardViewModel to Dagger as a Boolean through one
 * shared factory instance.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.buyGiftCard;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyGiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static BuyGiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BuyGiftCardViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built on the first create() call and reused afterwards.
  private static final class InstanceHolder {
    static final BuyGiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyGiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
