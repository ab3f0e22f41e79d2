/*
 * Names SearchViewModel as the string key for the BindsModule entry, and the typed field ties it
 * to the class.
 */
package com.app.petzoneApiCall.presentation.search;

public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.search.SearchViewModel";

  static SearchViewModel keepFieldType;
}
