package com.app.petzoneApiCall.presentation.main.dashboard.wishlist;

import com.app.petzoneApiCall.business.interactors.wishlist.GetWishListData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WishListViewModel_Factory implements Factory<WishListViewModel> {
  private final Provider<GetWishListData> wishListProvider;

  public WishListViewModel_Factory(Provider<GetWishListData> wishListProvider) {
    this.wishListProvider = wishListProvider;
  }

  @Override
  public WishListViewModel get() {
    // Every call builds a new WishListViewModel and asks the provider again for its
    // GetWishListData.
    return newInstance(wishListProvider.get());
  }

  public static WishListViewModel_Factory create(Provider<GetWishListData> wishListProvider) {
    return new WishListViewModel_Factory(wishListProvider);
  }

  /**
   * Builds straight from an existing GetWishListData, skipping the provider.
   */
  public static WishListViewModel newInstance(GetWishListData wishList) {
    return new WishListViewModel(wishList);
  }
}
