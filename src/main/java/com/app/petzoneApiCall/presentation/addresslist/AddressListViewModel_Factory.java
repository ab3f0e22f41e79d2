/*
 * Creates AddressListViewModel instances for Dagger. The factory keeps a provider of
 * GetAddressListData, and each get() call takes one from it and passes it to newInstance, which
 * calls the view model's constructor.
 */
package com.app.petzoneApiCall.presentation.addresslist;

import com.app.petzoneApiCall.business.interactors.addresslist.GetAddressListData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressListViewModel_Factory implements Factory<AddressListViewModel> {
  private final Provider<GetAddressListData> addressListProvider;

  public AddressListViewModel_Factory(Provider<GetAddressListData> addressListProvider) {
    this.addressListProvider = addressListProvider;
  }

  @Override
  public AddressListViewModel get() {
    return newInstance(addressListProvider.get());
  }

  public static AddressListViewModel_Factory create(
      Provider<GetAddressListData> addressListProvider) {
    return new AddressListViewModel_Factory(addressListProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a GetAddressListData.
   */
  public static AddressListViewModel newInstance(GetAddressListData addressList) {
    return new AddressListViewModel(addressList);
  }
}
