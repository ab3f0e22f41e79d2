/*
 * Builds CountryCodeViewModel objects. The factory stores a GetCountryData provider, and get()
 * obtains a value from it and forwards that value via newInstance to the constructor.
 */
package com.app.petzoneApiCall.presentation.countryCode;

import com.app.petzoneApiCall.business.interactors.selectCountry.GetCountryData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CountryCodeViewModel_Factory implements Factory<CountryCodeViewModel> {
  private final Provider<GetCountryData> countryDataProvider;

  public CountryCodeViewModel_Factory(Provider<GetCountryData> countryDataProvider) {
    this.countryDataProvider = countryDataProvider;
  }

  @Override
  public CountryCodeViewModel get() {
    // The view model is not cached, so each get() yields a distinct CountryCodeViewModel built
    // around whatever the provider returns.
    return newInstance(countryDataProvider.get());
  }

  public static CountryCodeViewModel_Factory create(Provider<GetCountryData> countryDataProvider) {
    return new CountryCodeViewModel_Factory(countryDataProvider);
  }

  public static CountryCodeViewModel newInstance(GetCountryData countryData) {
    return new CountryCodeViewModel(countryData);
  }
}
