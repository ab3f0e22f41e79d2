/*
 * Supplies LogoutPopupViewModel instances to Dagger: get() fetches a Logout from logOutProvider on
 * every call and passes it to newInstance, which constructs a new view model each time.
 */
package com.app.petzoneApiCall.presentation.popup;

import com.app.petzoneApiCall.business.interactors.logout.Logout;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutPopupViewModel_Factory implements Factory<LogoutPopupViewModel> {
  private final Provider<Logout> logOutProvider;

  public LogoutPopupViewModel_Factory(Provider<Logout> logOutProvider) {
    this.logOutProvider = logOutProvider;
  }

  @Override
  public LogoutPopupViewModel get() {
    return newInstance(logOutProvider.get());
  }

  public static LogoutPopupViewModel_Factory create(Provider<Logout> logOutProvider) {
    return new LogoutPopupViewModel_Factory(logOutProvider);
  }

  /**
   * Builds the view model directly from an already obtained Logout, without any provider.
   */
  public static LogoutPopupViewModel newInstance(Logout logOut) {
    return new LogoutPopupViewModel(logOut);
  }
}
