/*
 * Builds PaymentListViewModel instances for Dagger. Each get() call takes a GetPaymentListData
 * from the stored provider and hands it to newInstance, which runs the constructor. create() wraps
 * an existing provider, and newInstance serves callers that already hold the interactor.
 */
package com.app.petzoneApiCall.presentation.payment;

import com.app.petzoneApiCall.business.interactors.payment.GetPaymentListData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentListViewModel_Factory implements Factory<PaymentListViewModel> {
  private final Provider<GetPaymentListData> paymentListDataProvider;

  public PaymentListViewModel_Factory(Provider<GetPaymentListData> paymentListDataProvider) {
    this.paymentListDataProvider = paymentListDataProvider;
  }

  @Override
  public PaymentListViewModel get() {
    // The provider is queried again on each call, not cached in this factory.
    return newInstance(paymentListDataProvider.get());
  }

  public static PaymentListViewModel_Factory create(
      Provider<GetPaymentListData> paymentListDataProvider) {
    return new PaymentListViewModel_Factory(paymentListDataProvider);
  }

  public static PaymentListViewModel newInstance(GetPaymentListData paymentListData) {
    return new PaymentListViewModel(paymentListData);
  }
}
