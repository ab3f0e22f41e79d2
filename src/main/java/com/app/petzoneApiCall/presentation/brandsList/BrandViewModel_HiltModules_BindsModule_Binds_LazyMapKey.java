package com.app.petzoneApiCall.presentation.brandsList;

/**
 * This string must change whenever BrandViewModel is renamed or moved to another package.
 */
public final class BrandViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the view model type.
   */
  static BrandViewModel keepFieldType;

  /**
   * The fully qualified class name of the view model, used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.brandsList.BrandViewModel";
}
