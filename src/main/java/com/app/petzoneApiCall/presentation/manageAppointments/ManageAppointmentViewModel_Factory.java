/*
 * Builds ManageAppointmentViewModel instances for Dagger. get asks the stored provider for a
 * ManageAppointmentData on each call and hands it to newInstance, which runs the view model
 * constructor.
 */
package com.app.petzoneApiCall.presentation.manageAppointments;

import com.app.petzoneApiCall.business.interactors.manageAppointment.ManageAppointmentData;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAppointmentViewModel_Factory implements Factory<ManageAppointmentViewModel> {
  private final Provider<ManageAppointmentData> manageAppointmentDataProvider;

  public ManageAppointmentViewModel_Factory(
      Provider<ManageAppointmentData> manageAppointmentDataProvider) {
    this.manageAppointmentDataProvider = manageAppointmentDataProvider;
  }

  @Override
  public ManageAppointmentViewModel get() {
    // The provider is asked again on every get, so the data's binding scope decides whether view
    // models share one data object.
    return newInstance(manageAppointmentDataProvider.get());
  }

  public static ManageAppointmentViewModel_Factory create(
      Provider<ManageAppointmentData> manageAppointmentDataProvider) {
    return new ManageAppointmentViewModel_Factory(manageAppointmentDataProvider);
  }

  // Static entry point that needs no factory instance, taking an already resolved dependency.
  public static ManageAppointmentViewModel newInstance(ManageAppointmentData manageAppointmentData) {
    return new ManageAppointmentViewModel(manageAppointmentData);
  }
}
