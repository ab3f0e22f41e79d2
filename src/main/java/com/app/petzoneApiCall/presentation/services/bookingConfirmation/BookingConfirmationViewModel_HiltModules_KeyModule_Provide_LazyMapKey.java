/*
 * Holds the view model's class name as the lazy map key for the key-set entry, with a field that
 * keeps the type referenced.
 */
package com.app.petzoneApiCall.presentation.services.bookingConfirmation;

public final class BookingConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BookingConfirmationViewModel keepFieldType;
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.services.bookingConfirmation.BookingConfirmationViewModel";
}
