/*
 * Supplies a HomeRepository to Dagger on demand: get() pulls an ApiService and an AppDataStore
 * from the two stored providers and hands them to HomeModule.INSTANCE, whose result is checked for
 * null before it is returned.
 */
package com.app.petzoneApiCall.di.home;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvideHomeDataFactory implements Factory<HomeRepository> {
  // Held unresolved; the service is only requested when get() runs.
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public HomeModule_ProvideHomeDataFactory(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public HomeRepository get() {
    // Java evaluates arguments left to right, so the service provider is asked before the data
    // store provider on every call.
    return provideHomeData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static HomeModule_ProvideHomeDataFactory create(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    return new HomeModule_ProvideHomeDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static HomeRepository provideHomeData(ApiService service,
      AppDataStore appDataStoreManager) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeData(service, appDataStoreManager));
  }
}
