/*
 * Constructs DeliveryDateTimeSlotViewModel for the dependency graph. A stored provider of
 * GetDeliveryDateTimeSlotData is read on each get(), and the result passes through newInstance
 * into the view model constructor.
 */
package com.app.petzoneApiCall.presentation.deliveryDateTimeSlot;

import com.app.petzoneApiCall.business.interactors.deliveryDateTimeSlot.GetDeliveryDateTimeSlotData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryDateTimeSlotViewModel_Factory implements Factory<DeliveryDateTimeSlotViewModel> {
  private final Provider<GetDeliveryDateTimeSlotData> getDeliveryDateTimeSlotDataProvider;

  public DeliveryDateTimeSlotViewModel_Factory(
      Provider<GetDeliveryDateTimeSlotData> getDeliveryDateTimeSlotDataProvider) {
    this.getDeliveryDateTimeSlotDataProvider = getDeliveryDateTimeSlotDataProvider;
  }

  @Override
  public DeliveryDateTimeSlotViewModel get() {
    // The provider is called once per get(), so two view models share an interactor only if the
    // provider returns the same object.
    return newInstance(getDeliveryDateTimeSlotDataProvider.get());
  }

  public static DeliveryDateTimeSlotViewModel_Factory create(
      Provider<GetDeliveryDateTimeSlotData> getDeliveryDateTimeSlotDataProvider) {
    return new DeliveryDateTimeSlotViewModel_Factory(getDeliveryDateTimeSlotDataProvider);
  }

  /**
   * This static path builds the view model directly from a ready interactor, skipping any
   * provider.
   */
  public static DeliveryDateTimeSlotViewModel newInstance(
      GetDeliveryDateTimeSlotData getDeliveryDateTimeSlotData) {
    return new DeliveryDateTimeSlotViewModel(getDeliveryDateTimeSlotData);
  }
}
