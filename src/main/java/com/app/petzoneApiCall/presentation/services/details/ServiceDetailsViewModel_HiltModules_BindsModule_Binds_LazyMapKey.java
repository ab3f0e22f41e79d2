/*
 * Holds the view model's class name as the binds entry's lazy map key, with a field that keeps the
 * type referenced.
 */
package com.app.petzoneApiCall.presentation.services.details;

public final class ServiceDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ServiceDetailsViewModel keepFieldType;
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.services.details.ServiceDetailsViewModel";
}
