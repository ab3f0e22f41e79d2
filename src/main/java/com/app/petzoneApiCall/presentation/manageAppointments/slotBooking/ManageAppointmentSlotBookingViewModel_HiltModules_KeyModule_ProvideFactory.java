/*
 * Supplies the constant true that registers the slot booking view model's key in Hilt's key-set
 * map; get and provide both delegate to KeyModule.provide.
 */
package com.app.petzoneApiCall.presentation.manageAppointments.slotBooking;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAppointmentSlotBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageAppointmentSlotBookingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so create returns one shared instance, made lazily through the
    // holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageAppointmentSlotBookingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManageAppointmentSlotBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageAppointmentSlotBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
