/*
 * Builds GiftCardTabViewModel instances for Dagger: get() pulls a GetGiftCardData from the stored
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.giftCard;

import com.app.petzoneApiCall.business.interactors.giftCard.GetGiftCardData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardTabViewModel_Factory implements Factory<GiftCardTabViewModel> {
  private final Provider<GetGiftCardData> getGiftCardDataProvider;

  public GiftCardTabViewModel_Factory(Provider<GetGiftCardData> getGiftCardDataProvider) {
    this.getGiftCardDataProvider = getGiftCardDataProvider;
  }

  @Override
  public GiftCardTabViewModel get() {
    // Queries the provider and constructs a new view model on every call; this factory caches
    // nothing.
    return newInstance(getGiftCardDataProvider.get());
  }

  public static GiftCardTabViewModel_Factory create(
      Provider<GetGiftCardData> getGiftCardDataProvider) {
    return new GiftCardTabViewModel_Factory(getGiftCardDataProvider);
  }

  public static GiftCardTabViewModel newInstance(GetGiftCardData getGiftCardData) {
    return new GiftCardTabViewModel(getGiftCardData);
  }
}
