/*
 * Exposes KeyModule.provide() as a Factory<Boolean>: create() returns one shared instance built
 * lazily in InstanceHolder, and get() boxes the boolean that provide() returns.
 */
package com.app.petzoneApiCall.presentation.pets.addPets;

import dagger.internal.Factory;

public final class AddPetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPetsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddPetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
