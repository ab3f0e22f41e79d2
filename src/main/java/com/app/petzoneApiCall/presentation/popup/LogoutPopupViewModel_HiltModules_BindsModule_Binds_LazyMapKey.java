package com.app.petzoneApiCall.presentation.popup;

/**
 * A class to expose a public String field representing the fully qualified name of the key used in
 * {@code com.app.petzoneApiCall.presentation.popup.LogoutPopupViewModel_HiltModules.BindsModule#binds()}.
 */
public final class LogoutPopupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The typed field ties the view model class to the string key below.
   */
  static LogoutPopupViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name exactly, or the key cannot be matched.
   */
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.popup.LogoutPopupViewModel";
}
