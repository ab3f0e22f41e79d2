/*
 * Builds WishListViewModel instances for Dagger: get() pulls a GetWishListData from the stored
 * provider and passes it to the WishListViewModel constructor through newInstance.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.wishlist;

import com.app.petzoneApiCall.business.interactors.wishlist.GetWishListData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WishListViewModel_Factory implements Factory<WishListViewModel> {
  private final Provider<GetWishListData> getWishListDataProvider;

  public WishListViewModel_Factory(Provider<GetWishListData> getWishListDataProvider) {
    this.getWishListDataProvider = getWishListDataProvider;
  }

  @Override
  public WishListViewModel get() {
    // The provider is asked again on every call, so whether instances share one interactor depends
    // on that provider's scope.
    return newInstance(getWishListDataProvider.get());
  }

  public static WishListViewModel_Factory create(
      Provider<GetWishListData> getWishListDataProvider) {
    return new WishListViewModel_Factory(getWishListDataProvider);
  }

  /**
   * Constructs the view model directly from a GetWishListData that is already available.
   */
  public static WishListViewModel newInstance(GetWishListData getWishListData) {
    return new WishListViewModel(getWishListData);
  }
}
