/*
 * Creates ManageAppointmentData for the dependency graph: get() draws dependencies from its two
 * providers and delegates to ManageAppointmentModule.INSTANCE.provideAddressListData, so the
 * method name and the returned type differ but describe one binding.
 */
package com.app.petzoneApiCall.di.manageAppointment;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.manageAppointment.ManageAppointmentData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAppointmentModule_ProvideAddressListDataFactory implements Factory<ManageAppointmentData> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  // The constructor only stores the providers; a null provider here would surface later, as a
  // NullPointerException inside get().
  public ManageAppointmentModule_ProvideAddressListDataFactory(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public ManageAppointmentData get() {
    // The service is resolved first, then the data store, matching the parameter order of
    // provideAddressListData.
    return provideAddressListData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static ManageAppointmentModule_ProvideAddressListDataFactory create(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    return new ManageAppointmentModule_ProvideAddressListDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static ManageAppointmentData provideAddressListData(ApiService service,
      AppDataStore appDataStoreManager) {
    // Fails with a NullPointerException if the module's method returns null instead of passing
    // null along.
    return Preconditions.checkNotNullFromProvides(ManageAppointmentModule.INSTANCE.provideAddressListData(service, appDataStoreManager));
  }
}
