/*
 * Holds SplashViewModel's fully qualified name as the KeyModule lazy map key, plus a field of that
 * type.
 */
package com.app.petzoneApiCall.presentation.splash.fragment;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.splash.fragment.SplashViewModel";

  static SplashViewModel keepFieldType;
}
