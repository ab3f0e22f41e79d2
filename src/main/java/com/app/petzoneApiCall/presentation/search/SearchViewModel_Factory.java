/*
 * Builds SearchViewModel objects for Dagger by taking a GetSearchData from the stored provider and
 * passing it to newInstance. create wraps a provider in a new factory. newInstance serves callers
 * holding a GetSearchData.
 */
package com.app.petzoneApiCall.presentation.search;

import com.app.petzoneApiCall.business.interactors.search.GetSearchData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<GetSearchData> searchListProvider;

  public SearchViewModel_Factory(Provider<GetSearchData> searchListProvider) {
    this.searchListProvider = searchListProvider;
  }

  @Override
  public SearchViewModel get() {
    // The provider is asked again on every call, so sharing of GetSearchData follows its scope.
    return newInstance(searchListProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<GetSearchData> searchListProvider) {
    return new SearchViewModel_Factory(searchListProvider);
  }

  public static SearchViewModel newInstance(GetSearchData searchList) {
    return new SearchViewModel(searchList);
  }
}
