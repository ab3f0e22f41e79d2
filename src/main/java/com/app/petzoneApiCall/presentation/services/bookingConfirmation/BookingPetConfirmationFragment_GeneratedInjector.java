/*
 * Declares the method that a Hilt component calls to inject dependencies into
 * BookingPetConfirmationFragment.
 */
package com.app.petzoneApiCall.presentation.services.bookingConfirmation;

public interface BookingPetConfirmationFragment_GeneratedInjector {
  void injectBookingPetConfirmationFragment(BookingPetConfirmationFragment bookingPetConfirmationFragment);
}
