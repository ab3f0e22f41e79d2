/*
 * Provides PurchasedGiftCardData to Dagger by reading an ApiService and an AppDataStore from two
 * stored providers and passing them to PurchasedGiftCardModule's providePurchasedGiftCard.
 * Construction only records the providers; the lookups and the module call happen each time get()
 * runs, with no result kept between calls.
 */
package com.app.petzoneApiCall.di.giftCard;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.giftCard.PurchasedGiftCardData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchasedGiftCardModule_ProvidePurchasedGiftCardFactory implements Factory<PurchasedGiftCardData> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public PurchasedGiftCardModule_ProvidePurchasedGiftCardFactory(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public PurchasedGiftCardData get() {
    // The service is fetched before the data store because arguments are evaluated left to right.
    return providePurchasedGiftCard(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static PurchasedGiftCardModule_ProvidePurchasedGiftCardFactory create(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    return new PurchasedGiftCardModule_ProvidePurchasedGiftCardFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static PurchasedGiftCardData providePurchasedGiftCard(ApiService service,
      AppDataStore appDataStoreManager) {
    // Can be used directly with dependencies already in hand, and throws when the module returns
    // null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(PurchasedGiftCardModule.INSTANCE.providePurchasedGiftCard(service, appDataStoreManager));
  }
}
