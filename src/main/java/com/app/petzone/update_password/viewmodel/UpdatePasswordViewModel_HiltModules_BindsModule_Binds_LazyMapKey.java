/*
 * Keeps the view model's fully qualified name as the string key for BindsModule's @LazyClassKey
 * entry.
 */
package com.app.petzone.update_password.viewmodel;

public final class UpdatePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzone.update_password.viewmodel.UpdatePasswordViewModel";
  @SuppressWarnings("unused")
  static UpdatePasswordViewModel keepFieldType;
}
