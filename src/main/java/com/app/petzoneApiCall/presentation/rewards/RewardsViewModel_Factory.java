/*
 * Builds RewardsViewModel objects for Dagger by taking a RewardsData from the stored provider and
 * handing it to newInstance. create wraps a provider in a new factory. newInstance serves callers
 * that already hold a RewardsData.
 */
package com.app.petzoneApiCall.presentation.rewards;

import com.app.petzoneApiCall.business.interactors.rewards.RewardsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<RewardsData> getRewardsDataProvider;

  public RewardsViewModel_Factory(Provider<RewardsData> getRewardsDataProvider) {
    this.getRewardsDataProvider = getRewardsDataProvider;
  }

  @Override
  public RewardsViewModel get() {
    // The provider is asked again on every call, so sharing of RewardsData follows that provider's
    // scope.
    return newInstance(getRewardsDataProvider.get());
  }

  public static RewardsViewModel_Factory create(
      Provider<RewardsData> getRewardsDataProvider) {
    return new RewardsViewModel_Factory(getRewardsDataProvider);
  }

  public static RewardsViewModel newInstance(RewardsData getRewardsData) {
    return new RewardsViewModel(getRewardsData);
  }
}
