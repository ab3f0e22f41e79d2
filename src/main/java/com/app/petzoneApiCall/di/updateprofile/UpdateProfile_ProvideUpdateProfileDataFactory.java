/*
 * Supplies a GetUpdateProfileData from an ApiService and an AppDataStore, both drawn from
 * providers stored at construction. get resolves the two providers and calls the static
 * provideUpdateProfileData, which forwards to UpdateProfile.INSTANCE.provideUpdateProfileData and
 * null-checks the result. Nothing is cached, so every get call returns whatever the module method
 * produces for freshly resolved dependencies.
 */
package com.app.petzoneApiCall.di.updateprofile;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.updateProfile.GetUpdateProfileData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UpdateProfile_ProvideUpdateProfileDataFactory implements Factory<GetUpdateProfileData> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public UpdateProfile_ProvideUpdateProfileDataFactory(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public GetUpdateProfileData get() {
    // Both providers are resolved before the module runs, so a failure in either provider surfaces
    // here before any profile data object is built.
    return provideUpdateProfileData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  public static UpdateProfile_ProvideUpdateProfileDataFactory create(
      Provider<ApiService> serviceProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    return new UpdateProfile_ProvideUpdateProfileDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static GetUpdateProfileData provideUpdateProfileData(ApiService service,
      AppDataStore appDataStoreManager) {
    return Preconditions.checkNotNullFromProvides(UpdateProfile.INSTANCE.provideUpdateProfileData(service, appDataStoreManager));
  }
}
