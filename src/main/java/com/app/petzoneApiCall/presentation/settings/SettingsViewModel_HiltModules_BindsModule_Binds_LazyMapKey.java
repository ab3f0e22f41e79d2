/*
 * Holds SettingsViewModel's fully qualified name as a lazy map key string, plus a field of that
 * type.
 */
package com.app.petzoneApiCall.presentation.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
