package com.app.petzoneApiCall.presentation.myOrders;

import com.app.petzoneApiCall.business.interactors.myorders.GetMyOrdersData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyOrderViewModel_Factory implements Factory<MyOrderViewModel> {
  private final Provider<GetMyOrdersData> myOrdersProvider;

  public MyOrderViewModel_Factory(Provider<GetMyOrdersData> myOrdersProvider) {
    this.myOrdersProvider = myOrdersProvider;
  }

  @Override
  public MyOrderViewModel get() {
    // The provider is queried on every get(), so whether GetMyOrdersData is shared depends only on
    // how that binding is scoped.
    return newInstance(myOrdersProvider.get());
  }

  public static MyOrderViewModel_Factory create(Provider<GetMyOrdersData> myOrdersProvider) {
    return new MyOrderViewModel_Factory(myOrdersProvider);
  }

  /**
   * Builds the view model straight from a given use case, without going through the provider.
   */
  public static MyOrderViewModel newInstance(GetMyOrdersData myOrders) {
    return new MyOrderViewModel(myOrders);
  }
}
