/*
 * Records CategoryViewModel's qualified name as text for the KeyModule lazy key, and an unassigned
 * typed field.
 */
package com.app.petzoneApiCall.presentation.main.category;

public final class CategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.main.category.CategoryViewModel";

  static CategoryViewModel keepFieldType;
}
