/*
 * Builds SelectServiceBranchViewModel objects for Dagger. The field holds a provider of
 * GetServiceDetailsData, get() takes one value from it and hands it to newInstance, which calls
 * the view model constructor. The static create wraps a given provider in a new factory, so
 * callers never need the constructor directly.
 */
package com.app.petzoneApiCall.presentation.services.selectBranch;

import com.app.petzoneApiCall.business.interactors.service.GetServiceDetailsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectServiceBranchViewModel_Factory implements Factory<SelectServiceBranchViewModel> {
  private final Provider<GetServiceDetailsData> getServiceDetailsDataProvider;

  public SelectServiceBranchViewModel_Factory(
      Provider<GetServiceDetailsData> getServiceDetailsDataProvider) {
    this.getServiceDetailsDataProvider = getServiceDetailsDataProvider;
  }

  @Override
  public SelectServiceBranchViewModel get() {
    // No caching here: each call reads the provider again and returns a new view model.
    return newInstance(getServiceDetailsDataProvider.get());
  }

  public static SelectServiceBranchViewModel_Factory create(
      Provider<GetServiceDetailsData> getServiceDetailsDataProvider) {
    return new SelectServiceBranchViewModel_Factory(getServiceDetailsDataProvider);
  }

  public static SelectServiceBranchViewModel newInstance(
      GetServiceDetailsData getServiceDetailsData) {
    return new SelectServiceBranchViewModel(getServiceDetailsData);
  }
}
