/*
 * Stores the slot booking view model's fully qualified class name as the string form of its lazy
 * class key.
 */
package com.app.petzoneApiCall.presentation.manageAppointments.slotBooking;

public final class ManageAppointmentSlotBookingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static ManageAppointmentSlotBookingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.manageAppointments.slotBooking.ManageAppointmentSlotBookingViewModel";
}
