/*
 * Creates SelectCountryViewModel objects for Dagger. The constructor keeps a provider of
 * GetCountryData, and each get() asks that provider for a value and passes it to newInstance,
 * which calls the view model's constructor.
 */
package com.app.petzoneApiCall.presentation.selectCountry;

import com.app.petzoneApiCall.business.interactors.selectCountry.GetCountryData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectCountryViewModel_Factory implements Factory<SelectCountryViewModel> {
  private final Provider<GetCountryData> countryDataProvider;

  public SelectCountryViewModel_Factory(Provider<GetCountryData> countryDataProvider) {
    this.countryDataProvider = countryDataProvider;
  }

  @Override
  public SelectCountryViewModel get() {
    // The provider is asked again on every call, so the GetCountryData binding's scope decides
    // whether view models share one instance.
    return newInstance(countryDataProvider.get());
  }

  public static SelectCountryViewModel_Factory create(
      Provider<GetCountryData> countryDataProvider) {
    return new SelectCountryViewModel_Factory(countryDataProvider);
  }

  public static SelectCountryViewModel newInstance(GetCountryData countryData) {
    return new SelectCountryViewModel(countryData);
  }
}
