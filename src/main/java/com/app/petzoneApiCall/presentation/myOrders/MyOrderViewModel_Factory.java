/*
 * Builds MyOrderViewModel instances for Dagger. The factory keeps a provider of GetMyOrdersData,
 * and each get() call takes a value from that provider and passes it to newInstance, which calls
 * the view model's constructor.
 */
package com.app.petzoneApiCall.presentation.myOrders;

import com.app.petzoneApiCall.business.interactors.myorders.GetMyOrdersData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyOrderViewModel_Factory implements Factory<MyOrderViewModel> {
  private final Provider<GetMyOrdersData> getMyOrdersDataProvider;

  public MyOrderViewModel_Factory(Provider<GetMyOrdersData> getMyOrdersDataProvider) {
    this.getMyOrdersDataProvider = getMyOrdersDataProvider;
  }

  @Override
  public MyOrderViewModel get() {
    // Each call asks the provider again and builds a new view model, so this factory never reuses
    // an instance.
    return newInstance(getMyOrdersDataProvider.get());
  }

  public static MyOrderViewModel_Factory create(
      Provider<GetMyOrdersData> getMyOrdersDataProvider) {
    return new MyOrderViewModel_Factory(getMyOrdersDataProvider);
  }

  public static MyOrderViewModel newInstance(GetMyOrdersData getMyOrdersData) {
    return new MyOrderViewModel(getMyOrdersData);
  }
}
