/*
 * Builds ManageAppointmentSlotBookingViewModel instances for Dagger. get takes a
 * ManageAppointmentSlotBookingData from the stored provider on each call and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.app.petzoneApiCall.presentation.manageAppointments.slotBooking;

import com.app.petzoneApiCall.business.interactors.manageAppointment.ManageAppointmentSlotBookingData;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAppointmentSlotBookingViewModel_Factory implements Factory<ManageAppointmentSlotBookingViewModel> {
  // Despite its name, this provider yields slot booking data, the only dependency the view model
  // constructor receives.
  private final Provider<ManageAppointmentSlotBookingData> manageAppointmentDataProvider;

  public ManageAppointmentSlotBookingViewModel_Factory(
      Provider<ManageAppointmentSlotBookingData> manageAppointmentDataProvider) {
    this.manageAppointmentDataProvider = manageAppointmentDataProvider;
  }

  @Override
  public ManageAppointmentSlotBookingViewModel get() {
    // A new provider lookup runs on every get, so the data binding's scope decides sharing between
    // view models.
    return newInstance(manageAppointmentDataProvider.get());
  }

  public static ManageAppointmentSlotBookingViewModel_Factory create(
      Provider<ManageAppointmentSlotBookingData> manageAppointmentDataProvider) {
    return new ManageAppointmentSlotBookingViewModel_Factory(manageAppointmentDataProvider);
  }

  public static ManageAppointmentSlotBookingViewModel newInstance(
      ManageAppointmentSlotBookingData manageAppointmentData) {
    return new ManageAppointmentSlotBookingViewModel(manageAppointmentData);
  }
}
