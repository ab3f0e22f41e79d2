/*
 * Builds InfluencerViewModel for Dagger: get() asks the held provider for a GetInfluancersData on
 * every call and passes it to newInstance. newInstance calls the constructor directly, and
 * create() only wraps a provider.
 */
package com.app.petzoneApiCall.presentation.influancers;

import com.app.petzoneApiCall.business.interactors.influancers.GetInfluancersData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfluencerViewModel_Factory implements Factory<InfluencerViewModel> {
  /**
   * Queried once per get(), so whether view models share one use case depends on this provider's
   * scoping.
   */
  private final Provider<GetInfluancersData> influencerDataProvider;

  public InfluencerViewModel_Factory(Provider<GetInfluancersData> influencerDataProvider) {
    this.influencerDataProvider = influencerDataProvider;
  }

  @Override
  public InfluencerViewModel get() {
    return newInstance(influencerDataProvider.get());
  }

  public static InfluencerViewModel_Factory create(
      Provider<GetInfluancersData> influencerDataProvider) {
    return new InfluencerViewModel_Factory(influencerDataProvider);
  }

  public static InfluencerViewModel newInstance(GetInfluancersData influencerData) {
    return new InfluencerViewModel(influencerData);
  }
}
