/*
 * Supplies CommunityAwardsViewModel instances to the Dagger graph. The factory keeps a provider of
 * GetCommunityAwardsList, and on every get() it pulls a dependency from that provider and hands it
 * to newInstance, which calls the view model constructor.
 */
package com.app.petzoneApiCall.presentation.communityAward;

import com.app.petzoneApiCall.business.interactors.communityAward.GetCommunityAwardsList;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommunityAwardsViewModel_Factory implements Factory<CommunityAwardsViewModel> {
  private final Provider<GetCommunityAwardsList> getCommunityAwardsProvider;

  public CommunityAwardsViewModel_Factory(
      Provider<GetCommunityAwardsList> getCommunityAwardsProvider) {
    this.getCommunityAwardsProvider = getCommunityAwardsProvider;
  }

  @Override
  public CommunityAwardsViewModel get() {
    // The provider is asked again on each call, so whether callers share one interactor depends on
    // how that provider is scoped.
    return newInstance(getCommunityAwardsProvider.get());
  }

  public static CommunityAwardsViewModel_Factory create(
      Provider<GetCommunityAwardsList> getCommunityAwardsProvider) {
    return new CommunityAwardsViewModel_Factory(getCommunityAwardsProvider);
  }

  public static CommunityAwardsViewModel newInstance(GetCommunityAwardsList getCommunityAwards) {
    return new CommunityAwardsViewModel(getCommunityAwards);
  }
}
