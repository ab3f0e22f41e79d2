package com.app.petzoneApiCall.presentation.base;

/**
 * This string must change whenever BaseViewModel is renamed or moved to another package.
 */
public final class BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the view model type.
   */
  static BaseViewModel keepFieldType;

  /**
   * The fully qualified class name of the view model, used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.base.BaseViewModel";
}
