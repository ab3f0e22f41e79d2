/*
 * Creates BuyGiftCardViewModel objects for Dagger: get() takes one BuyGiftCardData from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.buyGiftCard;

import com.app.petzoneApiCall.business.interactors.giftCard.BuyGiftCardData;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyGiftCardViewModel_Factory implements Factory<BuyGiftCardViewModel> {
  private final Provider<BuyGiftCardData> buyGiftCardDataProvider;

  public BuyGiftCardViewModel_Factory(Provider<BuyGiftCardData> buyGiftCardDataProvider) {
    this.buyGiftCardDataProvider = buyGiftCardDataProvider;
  }

  @Override
  public BuyGiftCardViewModel get() {
    // Each call builds a new view model; no instance is cached here.
    return newInstance(buyGiftCardDataProvider.get());
  }

  // create() only wraps the provider, so no BuyGiftCardData is fetched until get().
  public static BuyGiftCardViewModel_Factory create(
      Provider<BuyGiftCardData> buyGiftCardDataProvider) {
    return new BuyGiftCardViewModel_Factory(buyGiftCardDataProvider);
  }

  public static BuyGiftCardViewModel newInstance(BuyGiftCardData buyGiftCardData) {
    return new BuyGiftCardViewModel(buyGiftCardData);
  }
}
