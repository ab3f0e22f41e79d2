/*
 * Creates CheckoutListViewModel objects for Dagger. The constructor stores a GetCheckoutData
 * provider, get() resolves it on every call, and newInstance hands the result to the view model's
 * constructor.
 */
package com.app.petzoneApiCall.presentation.checkoutlist;

import com.app.petzoneApiCall.business.interactors.checkout.GetCheckoutData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutListViewModel_Factory implements Factory<CheckoutListViewModel> {
  private final Provider<GetCheckoutData> getCheckoutDataProvider;

  public CheckoutListViewModel_Factory(Provider<GetCheckoutData> getCheckoutDataProvider) {
    this.getCheckoutDataProvider = getCheckoutDataProvider;
  }

  @Override
  public CheckoutListViewModel get() {
    // Resolves the provider at call time instead of in the constructor, so nothing is built until
    // a view model is needed.
    return newInstance(getCheckoutDataProvider.get());
  }

  public static CheckoutListViewModel_Factory create(
      Provider<GetCheckoutData> getCheckoutDataProvider) {
    return new CheckoutListViewModel_Factory(getCheckoutDataProvider);
  }

  /**
   * Static, so Dagger can call it directly with an already-resolved GetCheckoutData.
   */
  public static CheckoutListViewModel newInstance(GetCheckoutData getCheckoutData) {
    return new CheckoutListViewModel(getCheckoutData);
  }
}
