/*
 * Builds SelectServicePackageViewModel objects for Dagger. The field holds a provider of
 * GetServiceDetailsData, get() pulls one value from it and passes it to newInstance, which calls
 * the view model constructor. The static create wraps a given provider in a new factory, so
 * construction stays in one place.
 */
package com.app.petzoneApiCall.presentation.services.selectPackage;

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
public final class SelectServicePackageViewModel_Factory implements Factory<SelectServicePackageViewModel> {
  private final Provider<GetServiceDetailsData> getServiceDetailsDataProvider;

  public SelectServicePackageViewModel_Factory(
      Provider<GetServiceDetailsData> getServiceDetailsDataProvider) {
    this.getServiceDetailsDataProvider = getServiceDetailsDataProvider;
  }

  @Override
  public SelectServicePackageViewModel get() {
    // The provider is read on every call and nothing is stored, so each get returns a new view
    // model.
    return newInstance(getServiceDetailsDataProvider.get());
  }

  public static SelectServicePackageViewModel_Factory create(
      Provider<GetServiceDetailsData> getServiceDetailsDataProvider) {
    return new SelectServicePackageViewModel_Factory(getServiceDetailsDataProvider);
  }

  public static SelectServicePackageViewModel newInstance(
      GetServiceDetailsData getServiceDetailsData) {
    return new SelectServicePackageViewModel(getServiceDetailsData);
  }
}
