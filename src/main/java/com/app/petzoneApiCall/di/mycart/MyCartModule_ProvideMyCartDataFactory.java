/*
 * Creates GetMyCartData for Dagger by pairing an ApiService with an AppDataStore, both fetched
 * from providers at the time of each get() call, and passing them to MyCartModule.INSTANCE; a null
 * result is refused.
 */
package com.app.petzoneApiCall.di.mycart;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.mycart.GetMyCartData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCartModule_ProvideMyCartDataFactory implements Factory<GetMyCartData> {
  // Kept as a provider rather than an instance so the service is looked up lazily on each get().
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public MyCartModule_ProvideMyCartDataFactory(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public GetMyCartData get() {
    return provideMyCartData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static MyCartModule_ProvideMyCartDataFactory create(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    return new MyCartModule_ProvideMyCartDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  // Static path to the same module call, taking already resolved dependencies; a null from
  // MyCartModule raises NullPointerException.
  public static GetMyCartData provideMyCartData(ApiService service,
      AppDataStore appDataStoreManager) {
    return Preconditions.checkNotNullFromProvides(MyCartModule.INSTANCE.provideMyCartData(service, appDataStoreManager));
  }
}
