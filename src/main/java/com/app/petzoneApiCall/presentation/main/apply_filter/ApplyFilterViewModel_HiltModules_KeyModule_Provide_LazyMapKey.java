/*
 * Holds ApplyFilterViewModel's fully qualified name as text for the KeyModule lazy key, with an
 * unassigned typed field.
 */
package com.app.petzoneApiCall.presentation.main.apply_filter;

public final class ApplyFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.main.apply_filter.ApplyFilterViewModel";

  static ApplyFilterViewModel keepFieldType;
}
