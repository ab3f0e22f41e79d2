/*
 * Holds the view model's fully qualified class name as the string form of its lazy class key.
 */
package com.app.petzoneApiCall.presentation.manageAppointments;

public final class ManageAppointmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static ManageAppointmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.manageAppointments.ManageAppointmentViewModel";
}
