/*
 * Pairs the lazy class key of BindsModule.binds with SelectServicePackageViewModel's fully
 * qualified name, held as a plain string.
 */
package com.app.petzoneApiCall.presentation.services.selectPackage;

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes"
})
public final class SelectServicePackageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectServicePackageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.services.selectPackage.SelectServicePackageViewModel";
}
