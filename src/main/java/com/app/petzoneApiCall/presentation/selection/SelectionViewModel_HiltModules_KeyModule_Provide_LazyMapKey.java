/*
 * Holds the fully qualified name of SelectionViewModel as the lazy class key string for the
 * KeyModule entry.
 */
package com.app.petzoneApiCall.presentation.selection;

public final class SelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.selection.SelectionViewModel";
}
