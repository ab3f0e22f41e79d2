/*
 * Builds ServicesListViewModel instances for Dagger. An instance holds a GetServiceListData
 * provider, and each get asks it for a value and passes it to newInstance. The static create and
 * newInstance methods build the factory or the view model directly.
 */
package com.app.petzoneApiCall.presentation.services.list;

import com.app.petzoneApiCall.business.interactors.service.GetServiceListData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServicesListViewModel_Factory implements Factory<ServicesListViewModel> {
  private final Provider<GetServiceListData> getServiceListDataProvider;

  public ServicesListViewModel_Factory(Provider<GetServiceListData> getServiceListDataProvider) {
    this.getServiceListDataProvider = getServiceListDataProvider;
  }

  @Override
  public ServicesListViewModel get() {
    // Each call builds a new view model and asks the provider again, so any sharing comes from
    // that provider's scope.
    return newInstance(getServiceListDataProvider.get());
  }

  public static ServicesListViewModel_Factory create(
      Provider<GetServiceListData> getServiceListDataProvider) {
    return new ServicesListViewModel_Factory(getServiceListDataProvider);
  }

  public static ServicesListViewModel newInstance(GetServiceListData getServiceListData) {
    return new ServicesListViewModel(getServiceListData);
  }
}
