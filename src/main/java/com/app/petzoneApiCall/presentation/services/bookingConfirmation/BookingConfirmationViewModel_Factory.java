/*
 * Builds BookingConfirmationViewModel instances for Dagger. An instance holds a
 * GetServiceDetailsData provider, and each get asks that provider for a value and hands it to
 * newInstance. The static create and newInstance methods let wiring code build the factory or the
 * view model directly.
 */
package com.app.petzoneApiCall.presentation.services.bookingConfirmation;

import com.app.petzoneApiCall.business.interactors.service.GetServiceDetailsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookingConfirmationViewModel_Factory implements Factory<BookingConfirmationViewModel> {
  private final Provider<GetServiceDetailsData> getServiceDetailsDataProvider;

  public BookingConfirmationViewModel_Factory(Provider<GetServiceDetailsData> getServiceDetailsDataProvider) {
    this.getServiceDetailsDataProvider = getServiceDetailsDataProvider;
  }

  @Override
  public BookingConfirmationViewModel get() {
    // Each call builds a new view model, and the provider is asked again every time, so whether
    // the dependency is shared depends only on that provider's scope.
    return newInstance(getServiceDetailsDataProvider.get());
  }

  public static BookingConfirmationViewModel_Factory create(
      Provider<GetServiceDetailsData> getServiceDetailsDataProvider) {
    return new BookingConfirmationViewModel_Factory(getServiceDetailsDataProvider);
  }

  public static BookingConfirmationViewModel newInstance(GetServiceDetailsData getServiceDetailsData) {
    return new BookingConfirmationViewModel(getServiceDetailsData);
  }
}
