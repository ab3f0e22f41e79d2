/*
 * Builds BaseViewModel objects for Dagger: get() asks the held GetBaseData provider, named
 * getHomeDataProvider here, for an instance and passes it to newInstance, which calls the
 * constructor.
 */
package com.app.petzoneApiCall.presentation.base;

import com.app.petzoneApiCall.business.interactors.base.GetBaseData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<GetBaseData> getHomeDataProvider;

  public BaseViewModel_Factory(Provider<GetBaseData> getHomeDataProvider) {
    this.getHomeDataProvider = getHomeDataProvider;
  }

  @Override
  public BaseViewModel get() {
    return newInstance(getHomeDataProvider.get());
  }

  /**
   * Only stores the provider, and resolves nothing until get() runs.
   */
  public static BaseViewModel_Factory create(Provider<GetBaseData> getHomeDataProvider) {
    return new BaseViewModel_Factory(getHomeDataProvider);
  }

  public static BaseViewModel newInstance(GetBaseData getHomeData) {
    return new BaseViewModel(getHomeData);
  }
}
