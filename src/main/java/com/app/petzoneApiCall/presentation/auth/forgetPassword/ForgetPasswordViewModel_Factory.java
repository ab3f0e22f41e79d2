/*
 * Creates ForgetPasswordViewModel instances for Dagger. The factory keeps a provider of
 * ForgetPassword, and each get() call takes one from it and passes it to newInstance, which calls
 * the view model's constructor with that interactor.
 */
package com.app.petzoneApiCall.presentation.auth.forgetPassword;

import com.app.petzoneApiCall.business.interactors.auth.forgetPassword.ForgetPassword;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  private final Provider<ForgetPassword> forgetPasswordProvider;

  public ForgetPasswordViewModel_Factory(Provider<ForgetPassword> forgetPasswordProvider) {
    this.forgetPasswordProvider = forgetPasswordProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    return newInstance(forgetPasswordProvider.get());
  }

  public static ForgetPasswordViewModel_Factory create(
      Provider<ForgetPassword> forgetPasswordProvider) {
    return new ForgetPasswordViewModel_Factory(forgetPasswordProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a ForgetPassword.
   */
  public static ForgetPasswordViewModel newInstance(ForgetPassword forgetPassword) {
    return new ForgetPasswordViewModel(forgetPassword);
  }
}
