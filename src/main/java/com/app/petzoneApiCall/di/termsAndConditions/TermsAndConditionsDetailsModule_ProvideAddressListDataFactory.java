/*
 * Supplies a TermsAndConditionsDetailsData to the dependency graph by fetching an ApiService and
 * an AppDataStore from the two stored providers and handing them to
 * TermsAndConditionsDetailsModule.INSTANCE.provideAddressListData. create wraps the providers
 * once, and get then resolves them on every call, so the factory keeps no instance between calls.
 * The static provideAddressListData can also be called directly with dependencies already in hand,
 * skipping the providers.
 */
package com.app.petzoneApiCall.di.termsAndConditions;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.termsAndConditions.TermsAndConditionsDetailsData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TermsAndConditionsDetailsModule_ProvideAddressListDataFactory implements Factory<TermsAndConditionsDetailsData> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public TermsAndConditionsDetailsModule_ProvideAddressListDataFactory(
      Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public TermsAndConditionsDetailsData get() {
    return provideAddressListData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static TermsAndConditionsDetailsModule_ProvideAddressListDataFactory create(
      Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    return new TermsAndConditionsDetailsModule_ProvideAddressListDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static TermsAndConditionsDetailsData provideAddressListData(ApiService service,
      AppDataStore appDataStoreManager) {
    // The module's return value passes through checkNotNullFromProvides, which throws a
    // NullPointerException rather than let a null reach the graph.
    return Preconditions.checkNotNullFromProvides(TermsAndConditionsDetailsModule.INSTANCE.provideAddressListData(service, appDataStoreManager));
  }
}
