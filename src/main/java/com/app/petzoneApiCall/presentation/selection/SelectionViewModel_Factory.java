/*
 * Creates SelectionViewModel objects for Dagger. It stores a provider of GetRegionData, and each
 * get() asks that provider for a value and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.app.petzoneApiCall.presentation.selection;

import com.app.petzoneApiCall.business.interactors.region.GetRegionData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectionViewModel_Factory implements Factory<SelectionViewModel> {
  private final Provider<GetRegionData> regionDataProvider;

  public SelectionViewModel_Factory(Provider<GetRegionData> regionDataProvider) {
    this.regionDataProvider = regionDataProvider;
  }

  @Override
  public SelectionViewModel get() {
    // The provider is asked on every call, so the GetRegionData binding's scope decides whether
    // instances are shared.
    return newInstance(regionDataProvider.get());
  }

  public static SelectionViewModel_Factory create(Provider<GetRegionData> regionDataProvider) {
    return new SelectionViewModel_Factory(regionDataProvider);
  }

  public static SelectionViewModel newInstance(GetRegionData regionData) {
    return new SelectionViewModel(regionData);
  }
}
