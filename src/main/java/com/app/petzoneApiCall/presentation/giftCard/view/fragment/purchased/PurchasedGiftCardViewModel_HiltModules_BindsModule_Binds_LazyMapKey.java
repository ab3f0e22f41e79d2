/*
 * Records, as a string, the fully qualified class name of PurchasedGiftCardViewModel, which keys
 * the BindsModule.binds map entry.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.purchased;

public final class PurchasedGiftCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.giftCard.view.fragment.purchased.PurchasedGiftCardViewModel";

  @SuppressWarnings("unused")
  static PurchasedGiftCardViewModel keepFieldType;
}
