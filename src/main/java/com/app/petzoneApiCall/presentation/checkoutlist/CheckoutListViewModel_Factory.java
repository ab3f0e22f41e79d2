package com.app.petzoneApiCall.presentation.checkoutlist;

import com.app.petzoneApiCall.business.interactors.checkout.GetCheckoutData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutListViewModel_Factory implements Factory<CheckoutListViewModel> {
  private final Provider<GetCheckoutData> checkoutlistProvider;

  public CheckoutListViewModel_Factory(Provider<GetCheckoutData> checkoutlistProvider) {
    this.checkoutlistProvider = checkoutlistProvider;
  }

  @Override
  public CheckoutListViewModel get() {
    // Takes a value from the provider on each call, so CheckoutListViewModel instances share
    // GetCheckoutData only if the provider returns the same instance.
    return newInstance(checkoutlistProvider.get());
  }

  public static CheckoutListViewModel_Factory create(
      Provider<GetCheckoutData> checkoutlistProvider) {
    return new CheckoutListViewModel_Factory(checkoutlistProvider);
  }

  public static CheckoutListViewModel newInstance(GetCheckoutData checkoutlist) {
    return new CheckoutListViewModel(checkoutlist);
  }
}
