/*
 * Supplies an UpdatePasswordDataClass built from an AuthService alone, with no AppDataStore
 * involved. create stores the AuthService provider, and get resolves it on each call and passes it
 * to MyUpdatePasswordModule.INSTANCE.ProvideUpdatePasswordData. The module's result is checked for
 * null before it is returned.
 */
package com.app.petzoneApiCall.di.updatePassword;

import com.app.petzoneApiCall.business.datasource.network.auth.AuthService;
import com.app.petzoneApiCall.business.interactors.updatePassword.UpdatePasswordDataClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MyUpdatePasswordModule_ProvideUpdatePasswordDataFactory implements Factory<UpdatePasswordDataClass> {
  private final Provider<AuthService> serviceProvider;

  public MyUpdatePasswordModule_ProvideUpdatePasswordDataFactory(
      Provider<AuthService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdatePasswordDataClass get() {
    return ProvideUpdatePasswordData(serviceProvider.get());
  }

  public static MyUpdatePasswordModule_ProvideUpdatePasswordDataFactory create(
      Provider<AuthService> serviceProvider) {
    return new MyUpdatePasswordModule_ProvideUpdatePasswordDataFactory(serviceProvider);
  }

  public static UpdatePasswordDataClass ProvideUpdatePasswordData(AuthService service) {
    // A null result from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(MyUpdatePasswordModule.INSTANCE.ProvideUpdatePasswordData(service));
  }
}
