/*
 * Pairs the lazy class key used by BindsModule.binds with RelocationViewModel's fully qualified
 * name, stored as a plain string.
 */
package com.app.petzoneApiCall.presentation.services.relocationform;

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class RelocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RelocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.services.relocationform.RelocationViewModel";
}
