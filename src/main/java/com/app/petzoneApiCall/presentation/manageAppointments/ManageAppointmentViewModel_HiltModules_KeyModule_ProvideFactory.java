/*
 * Supplies the constant true that marks the view model's key in Hilt's key-set map; get and
 * provide both delegate to KeyModule.provide.
 */
package com.app.petzoneApiCall.presentation.manageAppointments;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAppointmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageAppointmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so create returns one shared instance, built by the holder class
    // on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageAppointmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManageAppointmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageAppointmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
