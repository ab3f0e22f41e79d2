/*
 * Creates GiftCardDetailsViewModel objects for Dagger: get() takes one GiftCardDetailsData from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.details;

import com.app.petzoneApiCall.business.interactors.giftCard.GiftCardDetailsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardDetailsViewModel_Factory implements Factory<GiftCardDetailsViewModel> {
  private final Provider<GiftCardDetailsData> giftCardDetailsDataProvider;

  public GiftCardDetailsViewModel_Factory(
      Provider<GiftCardDetailsData> giftCardDetailsDataProvider) {
    this.giftCardDetailsDataProvider = giftCardDetailsDataProvider;
  }

  @Override
  public GiftCardDetailsViewModel get() {
    // Each call builds a new view model; no instance is cached here.
    return newInstance(giftCardDetailsDataProvider.get());
  }

  public static GiftCardDetailsViewModel_Factory create(
      Provider<GiftCardDetailsData> giftCardDetailsDataProvider) {
    return new GiftCardDetailsViewModel_Factory(giftCardDetailsDataProvider);
  }

  // Usable without a factory instance when the GiftCardDetailsData is already at hand.
  public static GiftCardDetailsViewModel newInstance(GiftCardDetailsData giftCardDetailsData) {
    return new GiftCardDetailsViewModel(giftCardDetailsData);
  }
}
