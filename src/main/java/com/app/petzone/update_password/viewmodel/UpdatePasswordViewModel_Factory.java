/*
 * Builds UpdatePasswordViewModel instances for Dagger: get pulls an UpdatePasswordDataClass from
 * the stored provider and passes it to newInstance, which calls the constructor directly. create
 * is the static way to wrap a provider.
 */
package com.app.petzone.update_password.viewmodel;

import com.app.petzoneApiCall.business.interactors.updatePassword.UpdatePasswordDataClass;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatePasswordViewModel_Factory implements Factory<UpdatePasswordViewModel> {
  private final Provider<UpdatePasswordDataClass> updatePasswordDataProvider;

  public UpdatePasswordViewModel_Factory(
      Provider<UpdatePasswordDataClass> updatePasswordDataProvider) {
    this.updatePasswordDataProvider = updatePasswordDataProvider;
  }

  @Override
  public UpdatePasswordViewModel get() {
    // The provider is asked again on every get, so whether view models share one data object
    // depends on that provider's scope.
    return newInstance(updatePasswordDataProvider.get());
  }

  public static UpdatePasswordViewModel_Factory create(
      Provider<UpdatePasswordDataClass> updatePasswordDataProvider) {
    return new UpdatePasswordViewModel_Factory(updatePasswordDataProvider);
  }

  public static UpdatePasswordViewModel newInstance(
      UpdatePasswordDataClass updatePasswordData) {
    return new UpdatePasswordViewModel(updatePasswordData);
  }
}
