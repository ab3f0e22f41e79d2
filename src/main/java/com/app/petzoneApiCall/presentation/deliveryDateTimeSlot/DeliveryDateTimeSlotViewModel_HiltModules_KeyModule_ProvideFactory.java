/*
 * Provides the key-set value for DeliveryDateTimeSlotViewModel. get() and provide() both defer to
 * KeyModule.provide(), which always returns true.
 */
package com.app.petzoneApiCall.presentation.deliveryDateTimeSlot;

import dagger.internal.Factory;

public final class DeliveryDateTimeSlotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeliveryDateTimeSlotViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // A single stateless factory is reused. It is initialised on first access to InstanceHolder,
    // under the JVM's class-initialisation rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeliveryDateTimeSlotViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeliveryDateTimeSlotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryDateTimeSlotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
