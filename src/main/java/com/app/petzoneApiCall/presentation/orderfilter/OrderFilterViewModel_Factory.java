/*
 * Builds OrderFilterViewModel instances for Dagger. The factory keeps a provider of
 * GetOrderFilterData. Each get() call takes the dependency from that provider and passes it to
 * newInstance, which runs the constructor. create() wraps an existing provider, and newInstance
 * serves callers that already hold the interactor.
 */
package com.app.petzoneApiCall.presentation.orderfilter;

import com.app.petzoneApiCall.business.interactors.orderfilter.GetOrderFilterData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderFilterViewModel_Factory implements Factory<OrderFilterViewModel> {
  private final Provider<GetOrderFilterData> getOrderFilterDataProvider;

  public OrderFilterViewModel_Factory(Provider<GetOrderFilterData> getOrderFilterDataProvider) {
    this.getOrderFilterDataProvider = getOrderFilterDataProvider;
  }

  @Override
  public OrderFilterViewModel get() {
    // The provider is queried on every call, so each ViewModel receives whatever that provider
    // hands out at that moment.
    return newInstance(getOrderFilterDataProvider.get());
  }

  public static OrderFilterViewModel_Factory create(
      Provider<GetOrderFilterData> getOrderFilterDataProvider) {
    return new OrderFilterViewModel_Factory(getOrderFilterDataProvider);
  }

  public static OrderFilterViewModel newInstance(GetOrderFilterData getOrderFilterData) {
    return new OrderFilterViewModel(getOrderFilterData);
  }
}
