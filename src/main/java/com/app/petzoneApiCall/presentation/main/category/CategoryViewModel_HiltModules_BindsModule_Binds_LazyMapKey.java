/*
 * Records CategoryViewModel's qualified name as text for the BindsModule lazy key, and an
 * unassigned typed field.
 */
package com.app.petzoneApiCall.presentation.main.category;

public final class CategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.main.category.CategoryViewModel";

  static CategoryViewModel keepFieldType;
}
