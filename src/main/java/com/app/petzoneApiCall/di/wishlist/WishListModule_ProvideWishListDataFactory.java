/*
 * Supplies a GetWishListData by resolving an ApiService and an AppDataStore from their providers
 * and passing them to WishListModule.INSTANCE.provideWishListData. create builds the factory from
 * the two providers, and get runs the whole chain on each call with nothing cached. The static
 * provideWishListData lets a caller that already holds both dependencies skip the providers and
 * get the same null-checked result.
 */
package com.app.petzoneApiCall.di.wishlist;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.wishlist.GetWishListData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WishListModule_ProvideWishListDataFactory implements Factory<GetWishListData> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public WishListModule_ProvideWishListDataFactory(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public GetWishListData get() {
    return provideWishListData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static WishListModule_ProvideWishListDataFactory create(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    return new WishListModule_ProvideWishListDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static GetWishListData provideWishListData(ApiService service,
      AppDataStore appDataStoreManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(WishListModule.INSTANCE.provideWishListData(service, appDataStoreManager));
  }
}
