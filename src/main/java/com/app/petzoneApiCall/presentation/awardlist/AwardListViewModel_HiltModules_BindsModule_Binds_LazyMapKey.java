package com.app.petzoneApiCall.presentation.awardlist;

/**
 * This string must change whenever the view model is renamed or moved to another package.
 */
public final class AwardListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the view model type.
   */
  static AwardListViewModel keepFieldType;

  /**
   * The fully qualified class name of the view model, used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.awardlist.AwardListViewModel";
}
