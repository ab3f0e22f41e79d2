/*
 * Builds a GetInfluancersData for Dagger: the factory keeps providers for the network service and
 * the data store, resolves both each time get() is called, and passes them to
 * InfluancersModule.INSTANCE, rejecting a null result.
 */
package com.app.petzoneApiCall.di.influancers;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.influancers.GetInfluancersData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfluancersModule_ProvideInfluancersDataFactory implements Factory<GetInfluancersData> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public InfluancersModule_ProvideInfluancersDataFactory(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public GetInfluancersData get() {
    // Each call resolves both providers again, so whether the same ApiService and AppDataStore are
    // reused depends on how those providers were bound.
    return provideInfluancersData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  // Static entry point equivalent to the constructor; it only wraps the providers and builds
  // nothing yet.
  public static InfluancersModule_ProvideInfluancersDataFactory create(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    return new InfluancersModule_ProvideInfluancersDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static GetInfluancersData provideInfluancersData(ApiService service,
      AppDataStore appDataStoreManager) {
    return Preconditions.checkNotNullFromProvides(InfluancersModule.INSTANCE.provideInfluancersData(service, appDataStoreManager));
  }
}
