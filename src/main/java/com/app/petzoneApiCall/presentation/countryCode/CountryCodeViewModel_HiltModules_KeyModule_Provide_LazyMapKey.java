/*
 * Pairs the key-module entry's lazy class key name with a static field typed as
 * CountryCodeViewModel.
 */
package com.app.petzoneApiCall.presentation.countryCode;

public final class CountryCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CountryCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.countryCode.CountryCodeViewModel";
}
