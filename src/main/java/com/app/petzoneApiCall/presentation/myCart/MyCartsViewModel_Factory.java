/*
 * Builds MyCartsViewModel instances for Dagger. get draws a GetMyCartData from the stored provider
 * each time and passes it to newInstance, which calls the view model constructor.
 */
package com.app.petzoneApiCall.presentation.myCart;

import com.app.petzoneApiCall.business.interactors.mycart.GetMyCartData;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCartsViewModel_Factory implements Factory<MyCartsViewModel> {
  private final Provider<GetMyCartData> getMyCartDataProvider;

  public MyCartsViewModel_Factory(Provider<GetMyCartData> getMyCartDataProvider) {
    this.getMyCartDataProvider = getMyCartDataProvider;
  }

  @Override
  public MyCartsViewModel get() {
    // The provider is queried anew on each get, so the cart data's binding scope decides sharing.
    return newInstance(getMyCartDataProvider.get());
  }

  public static MyCartsViewModel_Factory create(Provider<GetMyCartData> getMyCartDataProvider) {
    return new MyCartsViewModel_Factory(getMyCartDataProvider);
  }

  public static MyCartsViewModel newInstance(GetMyCartData getMyCartData) {
    return new MyCartsViewModel(getMyCartData);
  }
}
