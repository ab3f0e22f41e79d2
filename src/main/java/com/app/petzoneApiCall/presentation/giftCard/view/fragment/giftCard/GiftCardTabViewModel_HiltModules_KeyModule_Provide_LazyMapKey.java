/*
 * Records, as a string, the fully qualified class name of GiftCardTabViewModel, the key of the
 * KeyModule.provide map entry.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.giftCard;

public final class GiftCardTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.giftCard.view.fragment.giftCard.GiftCardTabViewModel";

  @SuppressWarnings("unused")
  static GiftCardTabViewModel keepFieldType;
}
