/*
 * Holds the class-name string used as the lazy map key for HomeViewModel.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.main.dashboard.home.HomeViewModel";

  static HomeViewModel keepFieldType;
}
