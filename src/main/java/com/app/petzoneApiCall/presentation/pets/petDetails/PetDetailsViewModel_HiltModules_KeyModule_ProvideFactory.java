/*
 * Wraps KeyModule.provide() in a Factory<Boolean>: create() returns the single InstanceHolder
 * instance, built on first access, and get() boxes the boolean from provide().
 */
package com.app.petzoneApiCall.presentation.pets.petDetails;

import dagger.internal.Factory;

public final class PetDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PetDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PetDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PetDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PetDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
