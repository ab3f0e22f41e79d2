/*
 * Builds RedeemedGiftCardViewModel instances for Dagger: it keeps a provider of
 * RedeemedGiftCardData, and get() takes a value from it and passes it to newInstance, which calls
 * the constructor.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.redeemed;

import com.app.petzoneApiCall.business.interactors.giftCard.RedeemedGiftCardData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RedeemedGiftCardViewModel_Factory implements Factory<RedeemedGiftCardViewModel> {
  private final Provider<RedeemedGiftCardData> redeemedGiftCardDataProvider;

  public RedeemedGiftCardViewModel_Factory(
      Provider<RedeemedGiftCardData> redeemedGiftCardDataProvider) {
    this.redeemedGiftCardDataProvider = redeemedGiftCardDataProvider;
  }

  @Override
  public RedeemedGiftCardViewModel get() {
    // A provider lookup and a new view model on every call; no instance is kept.
    return newInstance(redeemedGiftCardDataProvider.get());
  }

  /**
   * Returns a new factory per call, wrapping the given provider.
   */
  public static RedeemedGiftCardViewModel_Factory create(
      Provider<RedeemedGiftCardData> redeemedGiftCardDataProvider) {
    return new RedeemedGiftCardViewModel_Factory(redeemedGiftCardDataProvider);
  }

  public static RedeemedGiftCardViewModel newInstance(
      RedeemedGiftCardData redeemedGiftCardData) {
    return new RedeemedGiftCardViewModel(redeemedGiftCardData);
  }
}
