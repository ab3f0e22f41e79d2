/*
 * Records the details view model's fully qualified class name as the string key of its binds map
 * entry; the field keeps that type referenced.
 */
package com.app.petzoneApiCall.presentation.termsAndConditions.details;

public final class TermsAndConditionDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TermsAndConditionDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.termsAndConditions.details.TermsAndConditionDetailsViewModel";
}
