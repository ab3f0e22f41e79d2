/*
 * Builds SplashViewModel objects for Dagger from two providers, one for GetSplashData and one for
 * GetLabelData. Each get call asks both providers for a value and passes them to the static
 * newInstance, which calls the constructor. The static create method builds a factory from the
 * same two providers for callers that wire the graph.
 */
package com.app.petzoneApiCall.presentation.splash.fragment;

import com.app.petzoneApiCall.business.interactors.splash.GetLabelData;
import com.app.petzoneApiCall.business.interactors.splash.GetSplashData;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GetSplashData> getSplashDataProvider;

  private final Provider<GetLabelData> getLabelDataProvider;

  public SplashViewModel_Factory(Provider<GetSplashData> getSplashDataProvider,
      Provider<GetLabelData> getLabelDataProvider) {
    this.getSplashDataProvider = getSplashDataProvider;
    this.getLabelDataProvider = getLabelDataProvider;
  }

  @Override
  public SplashViewModel get() {
    // Arguments must stay in the constructor's order, splash data first and label data second; the
    // providers are queried in that order on every call.
    return newInstance(getSplashDataProvider.get(), getLabelDataProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<GetSplashData> getSplashDataProvider,
      Provider<GetLabelData> getLabelDataProvider) {
    return new SplashViewModel_Factory(getSplashDataProvider, getLabelDataProvider);
  }

  // Lets callers build a SplashViewModel from values they already hold, skipping the providers.
  public static SplashViewModel newInstance(GetSplashData getSplashData,
      GetLabelData getLabelData) {
    return new SplashViewModel(getSplashData, getLabelData);
  }
}
