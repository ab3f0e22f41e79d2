/*
 * Records the view model's class name as its binds map key; the field keeps that type referenced.
 */
package com.app.petzoneApiCall.presentation.updateprofile;

public final class UpdateProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UpdateProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.updateprofile.UpdateProfileViewModel";
}
