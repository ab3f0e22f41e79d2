/*
 * Records, as a string, the fully qualified class name of RedeemedGiftCardViewModel, which keys
 * the BindsModule.binds map entry.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.redeemed;

public final class RedeemedGiftCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.giftCard.view.fragment.redeemed.RedeemedGiftCardViewModel";

  @SuppressWarnings("unused")
  static RedeemedGiftCardViewModel keepFieldType;
}
