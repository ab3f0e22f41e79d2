/*
 * Builds PurchasedGiftCardViewModel instances for Dagger: the constructor stores a provider of
 * PurchasedGiftCardData, and get() asks it for a value and passes that to newInstance, which calls
 * the view model's constructor.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.purchased;

import com.app.petzoneApiCall.business.interactors.giftCard.PurchasedGiftCardData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchasedGiftCardViewModel_Factory implements Factory<PurchasedGiftCardViewModel> {
  private final Provider<PurchasedGiftCardData> purchasedGiftCardDataProvider;

  public PurchasedGiftCardViewModel_Factory(
      Provider<PurchasedGiftCardData> purchasedGiftCardDataProvider) {
    this.purchasedGiftCardDataProvider = purchasedGiftCardDataProvider;
  }

  @Override
  public PurchasedGiftCardViewModel get() {
    // Each call queries the provider and returns a new view model; nothing is cached here.
    return newInstance(purchasedGiftCardDataProvider.get());
  }

  public static PurchasedGiftCardViewModel_Factory create(
      Provider<PurchasedGiftCardData> purchasedGiftCardDataProvider) {
    return new PurchasedGiftCardViewModel_Factory(purchasedGiftCardDataProvider);
  }

  /**
   * Static, so a caller already holding a PurchasedGiftCardData can build the view model without
   * any provider.
   */
  public static PurchasedGiftCardViewModel newInstance(
      PurchasedGiftCardData purchasedGiftCardData) {
    return new PurchasedGiftCardViewModel(purchasedGiftCardData);
  }
}
