/*
 * Fills the sessionManager field of an already-constructed BaseActivity: injectMembers fetches a
 * SessionManager from the held provider and hands it to the static injectSessionManager, which
 * assigns the field.
 */
package com.app.petzoneApiCall.presentation.base;

import com.app.petzoneApiCall.presentation.session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  public BaseActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new BaseActivity_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(BaseActivity instance, SessionManager sessionManager) {
    // A direct assignment needs the field to be visible from this package, and it replaces any
    // value already there.
    instance.sessionManager = sessionManager;
  }
}
