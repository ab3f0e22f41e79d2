/*
 * Supplies RedeemedGiftCardData to Dagger's object graph, taking an ApiService and an AppDataStore
 * from injected providers and passing them to RedeemedGiftCardModule's provideRedeemedGiftCard.
 * The factory holds only the two providers, so every get() call performs fresh lookups and a new
 * module call.
 */
package com.app.petzoneApiCall.di.giftCard;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.giftCard.RedeemedGiftCardData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemedGiftCardModule_ProvideRedeemedGiftCardFactory implements Factory<RedeemedGiftCardData> {
  // Dereferenced on each get(), so a null provider here fails at the first lookup rather than at
  // construction.
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public RedeemedGiftCardModule_ProvideRedeemedGiftCardFactory(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public RedeemedGiftCardData get() {
    return provideRedeemedGiftCard(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static RedeemedGiftCardModule_ProvideRedeemedGiftCardFactory create(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    return new RedeemedGiftCardModule_ProvideRedeemedGiftCardFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static RedeemedGiftCardData provideRedeemedGiftCard(ApiService service,
      AppDataStore appDataStoreManager) {
    // Any null returned by the module makes checkNotNullFromProvides throw, so the graph never
    // receives null.
    return Preconditions.checkNotNullFromProvides(RedeemedGiftCardModule.INSTANCE.provideRedeemedGiftCard(service, appDataStoreManager));
  }
}
