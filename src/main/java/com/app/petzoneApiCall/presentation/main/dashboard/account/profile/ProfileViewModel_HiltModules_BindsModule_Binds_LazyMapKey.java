/*
 * Holds the class-name string that serves as the lazy map key for ProfileViewModel, beside a field
 * typed to that class.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.account.profile;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.main.dashboard.account.profile.ProfileViewModel";

  static ProfileViewModel keepFieldType;
}
