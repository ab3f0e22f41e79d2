/*
 * Supplies KeyModule's Boolean to Dagger. Both get and the static provide delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.app.petzoneApiCall.presentation.services.bookingConfirmation;

import dagger.internal.Factory;

public final class BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class loads on the first call to create, so the singleton is built lazily and
     * only once.
     */
    static final BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
