/*
 * Holds the class-name string used as the lazy map key for WishListViewModel.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.wishlist;

public final class WishListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.main.dashboard.wishlist.WishListViewModel";

  static WishListViewModel keepFieldType;
}
