/*
 * Pairs the lazy class key used by KeyModule.provide with RelocationViewModel's fully qualified
 * name, stored as a plain string.
 */
package com.app.petzoneApiCall.presentation.services.relocationform;

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class RelocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RelocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.services.relocationform.RelocationViewModel";
}
