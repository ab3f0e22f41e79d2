/*
 * Records the view model's class name as the string key of its key-set entry; the field keeps that
 * type referenced.
 */
package com.app.petzoneApiCall.presentation.termsAndConditions;

public final class TermsAndConditionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TermsAndConditionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.termsAndConditions.TermsAndConditionsViewModel";
}
