package com.app.petzoneApiCall.presentation.deliveryDateTimeSlot;

import com.app.petzoneApiCall.business.interactors.deliveryDateTimeSlot.GetDeliveryDateTimeSlotData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryDateTimeSlotViewModel_Factory implements Factory<DeliveryDateTimeSlotViewModel> {
  private final Provider<GetDeliveryDateTimeSlotData> timeSlotListProvider;

  public DeliveryDateTimeSlotViewModel_Factory(
      Provider<GetDeliveryDateTimeSlotData> timeSlotListProvider) {
    this.timeSlotListProvider = timeSlotListProvider;
  }

  @Override
  public DeliveryDateTimeSlotViewModel get() {
    // Each call asks the provider for a fresh use case and builds a new view model. This factory
    // keeps no instance, so any scoping is left to the caller.
    return newInstance(timeSlotListProvider.get());
  }

  public static DeliveryDateTimeSlotViewModel_Factory create(
      Provider<GetDeliveryDateTimeSlotData> timeSlotListProvider) {
    return new DeliveryDateTimeSlotViewModel_Factory(timeSlotListProvider);
  }

  public static DeliveryDateTimeSlotViewModel newInstance(
      GetDeliveryDateTimeSlotData timeSlotList) {
    return new DeliveryDateTimeSlotViewModel(timeSlotList);
  }
}
