/*
 * Hands out ManageAppointmentSlotBookingData: each get() asks its providers for an ApiService and
 * an AppDataStore, then calls provideAddressListData on
 * ManageAppointmentSlotBookingModule.INSTANCE, which shares its method name with the
 * ManageAppointmentModule factory but is a separate module yielding a different type.
 */
package com.app.petzoneApiCall.di.manageAppointment;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.manageAppointment.ManageAppointmentSlotBookingData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAppointmentSlotBookingModule_ProvideAddressListDataFactory implements Factory<ManageAppointmentSlotBookingData> {
  // Source of the ApiService argument; stored as given and only queried inside get().
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public ManageAppointmentSlotBookingModule_ProvideAddressListDataFactory(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public ManageAppointmentSlotBookingData get() {
    // No caching happens here, so two get() calls invoke the module twice and may yield two
    // distinct objects.
    return provideAddressListData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static ManageAppointmentSlotBookingModule_ProvideAddressListDataFactory create(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    return new ManageAppointmentSlotBookingModule_ProvideAddressListDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static ManageAppointmentSlotBookingData provideAddressListData(ApiService service,
      AppDataStore appDataStoreManager) {
    // The null check turns a null module result into an immediate NullPointerException rather than
    // a null dependency.
    return Preconditions.checkNotNullFromProvides(ManageAppointmentSlotBookingModule.INSTANCE.provideAddressListData(service, appDataStoreManager));
  }
}
