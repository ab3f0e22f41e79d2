/*
 * Holds the fully qualified name of SelectCountryViewModel as the lazy class key string for the
 * BindsModule map entry.
 */
package com.app.petzoneApiCall.presentation.selectCountry;

public final class SelectCountryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectCountryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.selectCountry.SelectCountryViewModel";
}
