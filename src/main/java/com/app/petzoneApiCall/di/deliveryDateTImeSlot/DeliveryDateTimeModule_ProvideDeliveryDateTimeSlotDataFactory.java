/*
 * Supplies a GetDeliveryDateTimeSlotData to Dagger's object graph: get() pulls an ApiService and
 * an AppDataStore from the two stored providers and passes them to DeliveryDateTimeModule's
 * provide method. Nothing is cached, so every get() repeats both provider lookups and the module
 * call.
 */
package com.app.petzoneApiCall.di.deliveryDateTImeSlot;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.deliveryDateTimeSlot.GetDeliveryDateTimeSlotData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryDateTimeModule_ProvideDeliveryDateTimeSlotDataFactory implements Factory<GetDeliveryDateTimeSlotData> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public DeliveryDateTimeModule_ProvideDeliveryDateTimeSlotDataFactory(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public GetDeliveryDateTimeSlotData get() {
    // Java evaluates arguments left to right, so the service provider is queried before the data
    // store provider.
    return provideDeliveryDateTimeSlotData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  // Static entry point that wraps the two providers without calling them, so lookups wait until
  // get().
  public static DeliveryDateTimeModule_ProvideDeliveryDateTimeSlotDataFactory create(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    return new DeliveryDateTimeModule_ProvideDeliveryDateTimeSlotDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static GetDeliveryDateTimeSlotData provideDeliveryDateTimeSlotData(ApiService service,
      AppDataStore appDataStoreManager) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // slot-data object.
    return Preconditions.checkNotNullFromProvides(DeliveryDateTimeModule.INSTANCE.provideDeliveryDateTimeSlotData(service, appDataStoreManager));
  }
}
