/*
 * Creates IntroductionViewModel for Dagger: each get() call fetches a GetIntroductionData from the
 * stored provider and hands it to newInstance, which calls the constructor. The static create()
 * just wraps a provider, and newInstance also lets callers build the view model from an existing
 * use case.
 */
package com.app.petzoneApiCall.presentation.intro;

import com.app.petzoneApiCall.business.interactors.intro.GetIntroductionData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntroductionViewModel_Factory implements Factory<IntroductionViewModel> {
  /**
   * Read on every get(), so the view models only share a use case if this provider's binding is
   * scoped.
   */
  private final Provider<GetIntroductionData> getIntroductionDataProvider;

  public IntroductionViewModel_Factory(
      Provider<GetIntroductionData> getIntroductionDataProvider) {
    this.getIntroductionDataProvider = getIntroductionDataProvider;
  }

  @Override
  public IntroductionViewModel get() {
    return newInstance(getIntroductionDataProvider.get());
  }

  public static IntroductionViewModel_Factory create(
      Provider<GetIntroductionData> getIntroductionDataProvider) {
    return new IntroductionViewModel_Factory(getIntroductionDataProvider);
  }

  public static IntroductionViewModel newInstance(GetIntroductionData getIntroductionData) {
    return new IntroductionViewModel(getIntroductionData);
  }
}
