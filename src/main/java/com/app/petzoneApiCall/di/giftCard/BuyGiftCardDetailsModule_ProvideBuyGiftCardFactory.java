/*
 * Produces GiftCardDetailsData for Dagger by fetching an ApiService and an AppDataStore from two
 * providers and passing them to BuyGiftCardDetailsModule's provideBuyGiftCard. The providers are
 * stored at construction and only read inside get(), so building the factory does not touch either
 * dependency.
 */
package com.app.petzoneApiCall.di.giftCard;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.giftCard.GiftCardDetailsData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyGiftCardDetailsModule_ProvideBuyGiftCardFactory implements Factory<GiftCardDetailsData> {
  // Supplies the network service argument, and must be non-null by the time get() runs because it
  // is dereferenced there.
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public BuyGiftCardDetailsModule_ProvideBuyGiftCardFactory(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public GiftCardDetailsData get() {
    return provideBuyGiftCard(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static BuyGiftCardDetailsModule_ProvideBuyGiftCardFactory create(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    return new BuyGiftCardDetailsModule_ProvideBuyGiftCardFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static GiftCardDetailsData provideBuyGiftCard(ApiService service,
      AppDataStore appDataStoreManager) {
    // Rejects a null module result with an exception before it can enter the graph.
    return Preconditions.checkNotNullFromProvides(BuyGiftCardDetailsModule.INSTANCE.provideBuyGiftCard(service, appDataStoreManager));
  }
}
