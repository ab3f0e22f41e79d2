/*
 * Builds ServiceDetailsViewModel instances for Dagger. An instance holds a GetServiceDetailsData
 * provider, and each get asks that provider for a value and passes it to newInstance. The static
 * create and newInstance methods build the factory or the view model directly.
 */
package com.app.petzoneApiCall.presentation.services.details;

import com.app.petzoneApiCall.business.interactors.service.GetServiceDetailsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceDetailsViewModel_Factory implements Factory<ServiceDetailsViewModel> {
  private final Provider<GetServiceDetailsData> getServiceDetailsDataProvider;

  public ServiceDetailsViewModel_Factory(Provider<GetServiceDetailsData> getServiceDetailsDataProvider) {
    this.getServiceDetailsDataProvider = getServiceDetailsDataProvider;
  }

  @Override
  public ServiceDetailsViewModel get() {
    // Each call builds a new view model and asks the provider again, so any sharing of the
    // dependency comes from that provider's scope.
    return newInstance(getServiceDetailsDataProvider.get());
  }

  public static ServiceDetailsViewModel_Factory create(
      Provider<GetServiceDetailsData> getServiceDetailsDataProvider) {
    return new ServiceDetailsViewModel_Factory(getServiceDetailsDataProvider);
  }

  public static ServiceDetailsViewModel newInstance(GetServiceDetailsData getServiceDetailsData) {
    return new ServiceDetailsViewModel(getServiceDetailsData);
  }
}
