package com.app.petzoneApiCall.presentation.giftCard.view.fragment.buyGiftCard;

/**
 * Holds the class name used as the lazy map key for the view model key binding.
 */
public final class BuyGiftCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BuyGiftCardViewModel keepFieldType;

  /**
   * Must stay equal to BuyGiftCardViewModel's fully qualified name, or it no longer matches the
   * class key.
   */
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.giftCard.view.fragment.buyGiftCard.BuyGiftCardViewModel";
}
