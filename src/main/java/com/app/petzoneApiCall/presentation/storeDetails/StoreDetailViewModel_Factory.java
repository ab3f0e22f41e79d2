/*
 * Builds StoreDetailViewModel objects for Dagger: the factory keeps a provider of
 * GetStoreDetailsData, and each get call takes one value from it and passes it to the static
 * newInstance, which calls the constructor. Callers that already hold the dependency can call
 * newInstance directly.
 */
package com.app.petzoneApiCall.presentation.storeDetails;

import com.app.petzoneApiCall.business.interactors.storeDetails.GetStoreDetailsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreDetailViewModel_Factory implements Factory<StoreDetailViewModel> {
  private final Provider<GetStoreDetailsData> getStoreDetailsDataProvider;

  public StoreDetailViewModel_Factory(
      Provider<GetStoreDetailsData> getStoreDetailsDataProvider) {
    this.getStoreDetailsDataProvider = getStoreDetailsDataProvider;
  }

  @Override
  public StoreDetailViewModel get() {
    // The provider is asked on every call, so instance sharing follows the provider's own scope.
    return newInstance(getStoreDetailsDataProvider.get());
  }

  public static StoreDetailViewModel_Factory create(
      Provider<GetStoreDetailsData> getStoreDetailsDataProvider) {
    return new StoreDetailViewModel_Factory(getStoreDetailsDataProvider);
  }

  public static StoreDetailViewModel newInstance(GetStoreDetailsData getStoreDetailsData) {
    return new StoreDetailViewModel(getStoreDetailsData);
  }
}
