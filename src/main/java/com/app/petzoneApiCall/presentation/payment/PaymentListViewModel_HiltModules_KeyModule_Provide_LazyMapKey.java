/*
 * Holds the class-name string key for the KeyModule map entry, and keepFieldType ties it to the
 * real type.
 */
package com.app.petzoneApiCall.presentation.payment;

public final class PaymentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PaymentListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.payment.PaymentListViewModel";
}
