/*
 * Builds SessionManager objects for Dagger from three providers: CheckPreviousAuthUser, Logout and
 * AppDataStore. get() reads each provider once and passes the three values to newInstance, which
 * calls the SessionManager constructor in the same order. The static create wraps the three
 * providers in a new factory. The providers are fixed at construction and never replaced, so every
 * get draws from the same sources.
 */
package com.app.petzoneApiCall.presentation.session;

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore;
import com.app.petzoneApiCall.business.interactors.session.CheckPreviousAuthUser;
import com.app.petzoneApiCall.business.interactors.session.Logout;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<CheckPreviousAuthUser> checkPreviousAuthUserProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<AppDataStore> appDataStoreManagerProvider;

  public SessionManager_Factory(Provider<CheckPreviousAuthUser> checkPreviousAuthUserProvider,
      Provider<Logout> logoutProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    this.checkPreviousAuthUserProvider = checkPreviousAuthUserProvider;
    this.logoutProvider = logoutProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
  }

  @Override
  public SessionManager get() {
    // Providers are read left to right on every call, so each get builds a new SessionManager;
    // whether its three dependencies are also new depends on each provider.
    return newInstance(checkPreviousAuthUserProvider.get(), logoutProvider.get(), appDataStoreManagerProvider.get());
  }

  public static SessionManager_Factory create(
      Provider<CheckPreviousAuthUser> checkPreviousAuthUserProvider,
      Provider<Logout> logoutProvider, Provider<AppDataStore> appDataStoreManagerProvider) {
    return new SessionManager_Factory(checkPreviousAuthUserProvider, logoutProvider, appDataStoreManagerProvider);
  }

  // The arguments are passed straight through in constructor order: CheckPreviousAuthUser, then
  // Logout, then AppDataStore. Because all three types differ, a mix-up shows up as a compile
  // error.
  public static SessionManager newInstance(CheckPreviousAuthUser checkPreviousAuthUser,
      Logout logout, AppDataStore appDataStoreManager) {
    return new SessionManager(checkPreviousAuthUser, logout, appDataStoreManager);
  }
}
