/*
 * Holds the fully qualified name of SelectLanguageViewModel as the lazy class key string for the
 * KeyModule map entry.
 */
package com.app.petzoneApiCall.presentation.selectLanguage;

public final class SelectLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectLanguageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.selectLanguage.SelectLanguageViewModel";
}
