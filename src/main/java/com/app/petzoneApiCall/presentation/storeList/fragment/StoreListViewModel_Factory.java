/*
 * Builds StoreListViewModel objects for Dagger: the factory keeps a provider of GetStoresList, and
 * each get call takes one value from it and passes it to the static newInstance, which calls the
 * constructor directly.
 */
package com.app.petzoneApiCall.presentation.storeList.fragment;

import com.app.petzoneApiCall.business.interactors.storelist.GetStoresList;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreListViewModel_Factory implements Factory<StoreListViewModel> {
  private final Provider<GetStoresList> getStoresListProvider;

  public StoreListViewModel_Factory(Provider<GetStoresList> getStoresListProvider) {
    this.getStoresListProvider = getStoresListProvider;
  }

  @Override
  public StoreListViewModel get() {
    // The provider is queried on every call, so sharing follows its scope.
    return newInstance(getStoresListProvider.get());
  }

  public static StoreListViewModel_Factory create(
      Provider<GetStoresList> getStoresListProvider) {
    return new StoreListViewModel_Factory(getStoresListProvider);
  }

  public static StoreListViewModel newInstance(GetStoresList getStoresList) {
    return new StoreListViewModel(getStoresList);
  }
}
