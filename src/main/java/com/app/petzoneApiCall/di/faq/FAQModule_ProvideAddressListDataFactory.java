/*
 * Builds FAQData for Dagger's object graph from an ApiService and an AppDataStore taken from
 * injected providers, and leaves the construction to FAQModule's provideAddressListData. The
 * factory keeps no instance, so each get() call yields whatever the module returns for fresh
 * provider lookups.
 */
package com.app.petzoneApiCall.di.faq;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.faq.FAQData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FAQModule_ProvideAddressListDataFactory implements Factory<FAQData> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public FAQModule_ProvideAddressListDataFactory(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public FAQData get() {
    // Both providers are read here on every call, the service first and then the data store.
    return provideAddressListData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static FAQModule_ProvideAddressListDataFactory create(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    return new FAQModule_ProvideAddressListDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static FAQData provideAddressListData(ApiService service,
      AppDataStore appDataStoreManager) {
    // The static form lets callers that already hold the two dependencies skip the providers; a
    // null from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(FAQModule.INSTANCE.provideAddressListData(service, appDataStoreManager));
  }
}
