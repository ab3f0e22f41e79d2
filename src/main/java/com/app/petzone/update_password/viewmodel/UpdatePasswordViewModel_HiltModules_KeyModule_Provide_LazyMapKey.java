/*
 * Holds the same class name string for KeyModule's @LazyClassKey entry, so both map keys name one
 * class.
 */
package com.app.petzone.update_password.viewmodel;

public final class UpdatePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzone.update_password.viewmodel.UpdatePasswordViewModel";
  @SuppressWarnings("unused")
  static UpdatePasswordViewModel keepFieldType;
}
