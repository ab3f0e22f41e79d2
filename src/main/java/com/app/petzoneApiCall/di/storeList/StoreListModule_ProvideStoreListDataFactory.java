/*
 * Supplies a GetStoresList to the dependency graph by pulling an ApiService and an AppDataStore
 * from their providers and passing them to StoreListModule.INSTANCE.provideStoreListData. The
 * graph calls create once with the two providers, then calls get whenever a GetStoresList is
 * needed. get keeps no result of its own, so each call fetches both dependencies again and invokes
 * the module method anew.
 */
package com.app.petzoneApiCall.di.storeList;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.storelist.GetStoresList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StoreListModule_ProvideStoreListDataFactory implements Factory<GetStoresList> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public StoreListModule_ProvideStoreListDataFactory(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public GetStoresList get() {
    return provideStoreListData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static StoreListModule_ProvideStoreListDataFactory create(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    return new StoreListModule_ProvideStoreListDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static GetStoresList provideStoreListData(ApiService service,
      AppDataStore appDataStoreManager) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(StoreListModule.INSTANCE.provideStoreListData(service, appDataStoreManager));
  }
}
