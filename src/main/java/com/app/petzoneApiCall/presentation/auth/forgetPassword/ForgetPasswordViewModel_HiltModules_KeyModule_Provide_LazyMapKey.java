/*
 * Stores the same class name as the key set's string key, with a null field that keeps a reference
 * to the view model type.
 */
package com.app.petzoneApiCall.presentation.auth.forgetPassword;

public final class ForgetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.auth.forgetPassword.ForgetPasswordViewModel";

  static ForgetPasswordViewModel keepFieldType = null;
}
