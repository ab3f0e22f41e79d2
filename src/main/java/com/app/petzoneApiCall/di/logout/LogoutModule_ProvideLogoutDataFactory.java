/*
 * Produces a Logout object by resolving an ApiService and an AppDataStore from its providers and
 * passing them, in that order, to LogoutModule.INSTANCE; a null from the module becomes a
 * NullPointerException.
 */
package com.app.petzoneApiCall.di.logout;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.logout.Logout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutModule_ProvideLogoutDataFactory implements Factory<Logout> {
  private final Provider<ApiService> serviceProvider;

  // Supplies the data store argument; like the service provider it is not touched until get().
  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public LogoutModule_ProvideLogoutDataFactory(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public Logout get() {
    return provideLogoutData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static LogoutModule_ProvideLogoutDataFactory create(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    return new LogoutModule_ProvideLogoutDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  // Usable without a factory instance, for example when both dependencies are already at hand; it
  // still applies the same null check.
  public static Logout provideLogoutData(ApiService service, AppDataStore appDataStoreManager) {
    return Preconditions.checkNotNullFromProvides(LogoutModule.INSTANCE.provideLogoutData(service, appDataStoreManager));
  }
}
