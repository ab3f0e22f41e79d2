/*
 * Creates AddAddressViewModel instances for Dagger. Each get() call takes a GetAddAddressData from
 * the provider it was built with and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress;

import com.app.petzoneApiCall.business.interactors.addaddress.GetAddAddressData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddAddressViewModel_Factory implements Factory<AddAddressViewModel> {
  private final Provider<GetAddAddressData> getaddressDataProvider;

  public AddAddressViewModel_Factory(Provider<GetAddAddressData> getaddressDataProvider) {
    this.getaddressDataProvider = getaddressDataProvider;
  }

  @Override
  public AddAddressViewModel get() {
    return newInstance(getaddressDataProvider.get());
  }

  public static AddAddressViewModel_Factory create(
      Provider<GetAddAddressData> getaddressDataProvider) {
    return new AddAddressViewModel_Factory(getaddressDataProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a GetAddAddressData.
   */
  public static AddAddressViewModel newInstance(GetAddAddressData getaddressData) {
    return new AddAddressViewModel(getaddressData);
  }
}
