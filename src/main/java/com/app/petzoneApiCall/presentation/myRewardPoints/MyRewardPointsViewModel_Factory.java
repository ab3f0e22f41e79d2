/*
 * Produces MyRewardPointsViewModel for Dagger. The provider field supplies a
 * GetMyRewardPointsData, which get() fetches on every call and passes to newInstance, which calls
 * the view model constructor. The static create and newInstance methods let callers build either
 * the factory or the view model itself.
 */
package com.app.petzoneApiCall.presentation.myRewardPoints;

import com.app.petzoneApiCall.business.interactors.rewards.GetMyRewardPointsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyRewardPointsViewModel_Factory implements Factory<MyRewardPointsViewModel> {
  private final Provider<GetMyRewardPointsData> myRewardPointsDataProvider;

  public MyRewardPointsViewModel_Factory(
      Provider<GetMyRewardPointsData> myRewardPointsDataProvider) {
    this.myRewardPointsDataProvider = myRewardPointsDataProvider;
  }

  @Override
  public MyRewardPointsViewModel get() {
    // Because the dependency is fetched per call, two get() calls return two distinct view models.
    return newInstance(myRewardPointsDataProvider.get());
  }

  public static MyRewardPointsViewModel_Factory create(
      Provider<GetMyRewardPointsData> myRewardPointsDataProvider) {
    return new MyRewardPointsViewModel_Factory(myRewardPointsDataProvider);
  }

  public static MyRewardPointsViewModel newInstance(
      GetMyRewardPointsData myRewardPointsData) {
    return new MyRewardPointsViewModel(myRewardPointsData);
  }
}
