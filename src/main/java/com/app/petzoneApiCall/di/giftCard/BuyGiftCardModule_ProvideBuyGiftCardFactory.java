/*
 * Supplies BuyGiftCardData to Dagger's graph: get() reads an ApiService and an AppDataStore from
 * the stored providers and hands them to BuyGiftCardModule's provideBuyGiftCard. No instance is
 * held, so each call goes back through both providers and the module.
 */
package com.app.petzoneApiCall.di.giftCard;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.giftCard.BuyGiftCardData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyGiftCardModule_ProvideBuyGiftCardFactory implements Factory<BuyGiftCardData> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public BuyGiftCardModule_ProvideBuyGiftCardFactory(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public BuyGiftCardData get() {
    return provideBuyGiftCard(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  // Only stores the providers, and neither one is called until get().
  public static BuyGiftCardModule_ProvideBuyGiftCardFactory create(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    return new BuyGiftCardModule_ProvideBuyGiftCardFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static BuyGiftCardData provideBuyGiftCard(ApiService service,
      AppDataStore appDataStoreManager) {
    // Calls the module's shared INSTANCE and throws if it returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(BuyGiftCardModule.INSTANCE.provideBuyGiftCard(service, appDataStoreManager));
  }
}
