/*
 * Keeps IntroductionViewModel's qualified name as text for the BindsModule lazy key, and an
 * unassigned typed field.
 */
package com.app.petzoneApiCall.presentation.intro;

public final class IntroductionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.intro.IntroductionViewModel";

  static IntroductionViewModel keepFieldType;
}
