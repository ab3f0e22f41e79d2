/*
 * Supplies the Boolean marker that KeyModule contributes for UpdateProfileViewModel; both get and
 * provide delegate to KeyModule.provide, which returns true.
 */
package com.app.petzoneApiCall.presentation.updateprofile;

import dagger.internal.Factory;

public final class UpdateProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory is stateless, so one instance is created lazily on the first call to create.
   */
  private static final class InstanceHolder {
    static final UpdateProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
