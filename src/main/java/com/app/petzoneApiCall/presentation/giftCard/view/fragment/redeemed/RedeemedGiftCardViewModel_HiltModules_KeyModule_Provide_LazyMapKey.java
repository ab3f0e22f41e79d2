/*
 * Records, as a string, the fully qualified class name of RedeemedGiftCardViewModel, which keys
 * the KeyModule.provide map entry.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.redeemed;

public final class RedeemedGiftCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.giftCard.view.fragment.redeemed.RedeemedGiftCardViewModel";

  @SuppressWarnings("unused")
  static RedeemedGiftCardViewModel keepFieldType;
}
