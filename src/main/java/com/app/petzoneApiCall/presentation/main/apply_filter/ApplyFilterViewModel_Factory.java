/*
 * Builds ApplyFilterViewModel for Dagger: get() takes a GetFilterData from the stored provider on
 * each call and passes it to newInstance. newInstance invokes the constructor, and create() only
 * wraps the provider.
 */
package com.app.petzoneApiCall.presentation.main.apply_filter;

import com.app.petzoneApiCall.business.interactors.applyFilter.GetFilterData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyFilterViewModel_Factory implements Factory<ApplyFilterViewModel> {
  /**
   * Called once per get(), so sharing of GetFilterData between view models depends on this
   * binding's scope.
   */
  private final Provider<GetFilterData> getFilterDataProvider;

  public ApplyFilterViewModel_Factory(Provider<GetFilterData> getFilterDataProvider) {
    this.getFilterDataProvider = getFilterDataProvider;
  }

  @Override
  public ApplyFilterViewModel get() {
    return newInstance(getFilterDataProvider.get());
  }

  public static ApplyFilterViewModel_Factory create(
      Provider<GetFilterData> getFilterDataProvider) {
    return new ApplyFilterViewModel_Factory(getFilterDataProvider);
  }

  public static ApplyFilterViewModel newInstance(GetFilterData getFilterData) {
    return new ApplyFilterViewModel(getFilterData);
  }
}
