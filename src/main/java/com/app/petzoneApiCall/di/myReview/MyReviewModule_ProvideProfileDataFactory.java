/*
 * Supplies MyReviewData through a method named provideProfileData: get() resolves an ApiService
 * and an AppDataStore from the held providers and forwards them to MyReviewModule.INSTANCE,
 * rejecting null.
 */
package com.app.petzoneApiCall.di.myReview;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.datasource.network.ApiService;
import com.app.petzoneApiCall.business.interactors.myReview.MyReviewData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyReviewModule_ProvideProfileDataFactory implements Factory<MyReviewData> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public MyReviewModule_ProvideProfileDataFactory(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public MyReviewData get() {
    // Providers are resolved per call, service first, so a failure in the service provider stops
    // the data store from being requested.
    return provideProfileData(serviceProvider.get(), appDataStoreManagerProvider.get());
  }

  // Wraps the two providers without calling them; construction of MyReviewData is deferred to
  // get().
  public static MyReviewModule_ProvideProfileDataFactory create(Provider<ApiService> serviceProvider,
      Provider<AppDataStore> appDataStoreManagerProvider) {
    return new MyReviewModule_ProvideProfileDataFactory(serviceProvider, appDataStoreManagerProvider);
  }

  public static MyReviewData provideProfileData(ApiService service,
      AppDataStore appDataStoreManager) {
    // NullPointerException is thrown here when the module returns null.
    return Preconditions.checkNotNullFromProvides(MyReviewModule.INSTANCE.provideProfileData(service, appDataStoreManager));
  }
}
