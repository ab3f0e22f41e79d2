/*
 * Makes OrderDetailsViewModel instances for Dagger. The factory stores a provider of
 * GetOrderDetailsData, and get() pulls a value from it each time and passes that to newInstance,
 * which calls the constructor. Callers can also use the static create or newInstance methods
 * directly.
 */
package com.app.petzoneApiCall.presentation.orderdetails;

import com.app.petzoneApiCall.business.interactors.orderdetails.GetOrderDetailsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<GetOrderDetailsData> orderDetailsDataProvider;

  public OrderDetailsViewModel_Factory(Provider<GetOrderDetailsData> orderDetailsDataProvider) {
    this.orderDetailsDataProvider = orderDetailsDataProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // No instance is cached: each get() fetches the dependency again and builds a new view model.
    return newInstance(orderDetailsDataProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(
      Provider<GetOrderDetailsData> orderDetailsDataProvider) {
    return new OrderDetailsViewModel_Factory(orderDetailsDataProvider);
  }

  public static OrderDetailsViewModel newInstance(GetOrderDetailsData orderDetailsData) {
    return new OrderDetailsViewModel(orderDetailsData);
  }
}
