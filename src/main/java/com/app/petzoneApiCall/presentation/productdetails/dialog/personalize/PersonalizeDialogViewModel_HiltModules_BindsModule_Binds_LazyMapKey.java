/*
 * Carries the lazy class key for BindsModule's map entry, so this string must equal the view
 * model's fully qualified class name.
 */
package com.app.petzoneApiCall.presentation.productdetails.dialog.personalize;

public final class PersonalizeDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.productdetails.dialog.personalize.PersonalizeDialogViewModel";

  static PersonalizeDialogViewModel keepFieldType;
}
