/*
 * Builds AwardListViewModel objects for Dagger by taking a GetAwardList from the held provider and
 * passing it to the view model's constructor through the static newInstance.
 */
package com.app.petzoneApiCall.presentation.awardlist;

import com.app.petzoneApiCall.business.interactors.awardlist.GetAwardList;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AwardListViewModel_Factory implements Factory<AwardListViewModel> {
  private final Provider<GetAwardList> getAwardListProvider;

  public AwardListViewModel_Factory(Provider<GetAwardList> getAwardListProvider) {
    this.getAwardListProvider = getAwardListProvider;
  }

  @Override
  public AwardListViewModel get() {
    // The provider is asked on every call, so each view model gets whatever GetAwardList instance
    // that provider's scope hands out.
    return newInstance(getAwardListProvider.get());
  }

  public static AwardListViewModel_Factory create(
      Provider<GetAwardList> getAwardListProvider) {
    return new AwardListViewModel_Factory(getAwardListProvider);
  }

  public static AwardListViewModel newInstance(GetAwardList getAwardList) {
    return new AwardListViewModel(getAwardList);
  }
}
