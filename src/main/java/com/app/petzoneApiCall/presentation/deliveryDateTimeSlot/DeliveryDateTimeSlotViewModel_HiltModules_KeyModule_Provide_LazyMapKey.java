/*
 * Pairs the key-module entry's lazy class key name for DeliveryDateTimeSlotViewModel with a static
 * field of that view model's type.
 */
package com.app.petzoneApiCall.presentation.deliveryDateTimeSlot;

public final class DeliveryDateTimeSlotViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeliveryDateTimeSlotViewModel keepFieldType;

  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.deliveryDateTimeSlot.DeliveryDateTimeSlotViewModel";
}
