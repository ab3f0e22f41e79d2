/*
 * Creates GetGiftCardData for Dagger from an ApiService and an AppDataStore, both pulled from
 * injected providers and passed to GiftCardModule's provideGiftCard. Since this class caches
 * nothing, each get() call makes one module call of its own.
 */
package com.app.petzoneApiCall.di.giftCard;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.giftCard.GetGiftCardData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardModule_ProvideGiftCardFactory implements Factory<GetGiftCardData> {
  private final Provider<ApiService> serviceProvider;

  // Read after the service provider on every get() call.
  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public GiftCardModule_ProvideGiftCardFactory(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public GetGiftCardData get() {
    return provideGiftCard(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  // Static shortcut to the constructor that keeps the providers as given and does not call them.
  public static GiftCardModule_ProvideGiftCardFactory create(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    return new GiftCardModule_ProvideGiftCardFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static GetGiftCardData provideGiftCard(ApiService service,
      AppDataStore appDataStoreManager) {
    // A null from the module triggers an exception here rather than a null result.
    return Preconditions.checkNotNullFromProvides(GiftCardModule.INSTANCE.provideGiftCard(service, appDataStoreManager));
  }
}
