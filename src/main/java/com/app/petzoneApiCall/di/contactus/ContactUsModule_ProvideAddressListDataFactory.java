/*
 * Supplies a ContactUsData to Dagger's object graph by pulling an ApiService and an AppDataStore
 * from two injected providers and handing them to ContactUsModule's provideAddressListData. No
 * result is cached here, so each get() call asks both providers again and builds a fresh value
 * through the module.
 */
package com.app.petzoneApiCall.di.contactus;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.contactus.ContactUsData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsModule_ProvideAddressListDataFactory implements Factory<ContactUsData> {
  // Asked for a service on every get() call, before the data store provider is asked.
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public ContactUsModule_ProvideAddressListDataFactory(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public ContactUsData get() {
    return provideAddressListData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static ContactUsModule_ProvideAddressListDataFactory create(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    return new ContactUsModule_ProvideAddressListDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static ContactUsData provideAddressListData(ApiService service,
      AppDataStore appDataStoreManager) {
    // A null return from the module method makes checkNotNullFromProvides throw instead of handing
    // null to the graph.
    return Preconditions.checkNotNullFromProvides(ContactUsModule.INSTANCE.provideAddressListData(service, appDataStoreManager));
  }
}
