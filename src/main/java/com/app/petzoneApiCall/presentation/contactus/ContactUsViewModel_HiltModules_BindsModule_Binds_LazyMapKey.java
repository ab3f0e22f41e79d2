/*
 * Pairs the binds entry's lazy key name with a static field of type ContactUsViewModel.
 */
package com.app.petzoneApiCall.presentation.contactus;

public final class ContactUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ContactUsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.contactus.ContactUsViewModel";
}
