package com.app.petzoneApiCall.presentation.giftCard.view.fragment.details;

/**
 * Holds the class name used as the lazy map key for the view model key binding.
 */
public final class GiftCardDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GiftCardDetailsViewModel keepFieldType;

  /**
   * Must stay equal to GiftCardDetailsViewModel's fully qualified name, or it no longer matches
   * the class key.
   */
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.giftCard.view.fragment.details.GiftCardDetailsViewModel";
}
