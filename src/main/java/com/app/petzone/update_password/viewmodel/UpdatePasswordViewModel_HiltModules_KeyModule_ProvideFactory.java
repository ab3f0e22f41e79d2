/*
 * Supplies KeyModule's Boolean entry to Dagger: get always returns KeyModule.provide's true, and
 * create hands out one shared instance.
 */
package com.app.petzone.update_password.viewmodel;

import dagger.internal.Factory;

public final class UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdatePasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create call, giving a lazily built singleton
   * without locking.
   */
  private static final class InstanceHolder {
    static final UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
