/*
 * Integer ids of binding variables; id 0 (_all) and ids 1 to 7 match the names the mapper's
 * id-to-name table returns.
 */
package com.app.petzone;

public class BR {
  public static final int _all = 0;

  public static final int addPetViewModel = 1;

  public static final int confirmationViewModel = 2;

  public static final int intro = 3;

  public static final int petViewModel = 4;

  public static final int serviceBookingConfirmation = 5;

  public static final int serviceTime = 6;

  public static final int updatePassword = 7;
}
