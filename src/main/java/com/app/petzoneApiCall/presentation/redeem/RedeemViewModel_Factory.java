/*
 * Builds RedeemViewModel objects for Dagger by taking a GetRedeemData from the stored provider and
 * passing it to newInstance. create wraps a provider in a new factory. newInstance serves callers
 * that already hold the dependency.
 */
package com.app.petzoneApiCall.presentation.redeem;

import com.app.petzoneApiCall.business.interactors.redeem.GetRedeemData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RedeemViewModel_Factory implements Factory<RedeemViewModel> {
  private final Provider<GetRedeemData> getRedeemDataProvider;

  public RedeemViewModel_Factory(Provider<GetRedeemData> getRedeemDataProvider) {
    this.getRedeemDataProvider = getRedeemDataProvider;
  }

  @Override
  public RedeemViewModel get() {
    // Every call asks the provider again, so sharing of GetRedeemData follows that provider's
    // scope.
    return newInstance(getRedeemDataProvider.get());
  }

  public static RedeemViewModel_Factory create(
      Provider<GetRedeemData> getRedeemDataProvider) {
    return new RedeemViewModel_Factory(getRedeemDataProvider);
  }

  public static RedeemViewModel newInstance(GetRedeemData getRedeemData) {
    return new RedeemViewModel(getRedeemData);
  }
}
