/*
 * Provides GetMyOrdersData: the factory stores providers for the network service and the data
 * store, resolves both when get() runs, and delegates construction to MyOrdersModule.INSTANCE
 * behind a non-null check.
 */
package com.app.petzoneApiCall.di.myorders;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.myorders.GetMyOrdersData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOrdersModule_ProvideMyOrdersDataFactory implements Factory<GetMyOrdersData> {
  private final Provider<ApiService> serviceProvider;

  // Both providers are dereferenced in get(), so each must be non-null by then.
  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public MyOrdersModule_ProvideMyOrdersDataFactory(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public GetMyOrdersData get() {
    // Every call goes through the module again; reuse of instances, if any, comes from the
    // providers' own scoping.
    return provideMyOrdersData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static MyOrdersModule_ProvideMyOrdersDataFactory create(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    return new MyOrdersModule_ProvideMyOrdersDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static GetMyOrdersData provideMyOrdersData(ApiService service,
      AppDataStore appDataStoreManager) {
    // A null return from provideMyOrdersData becomes a NullPointerException instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(MyOrdersModule.INSTANCE.provideMyOrdersData(service, appDataStoreManager));
  }
}
