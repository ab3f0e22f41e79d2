/*
 * Dagger factory for the MyPetsViewModel KeyModule marker, where get() and provide() both delegate
 * to KeyModule.provide(). Being stateless, it exposes one shared instance through create().
 * InstanceHolder builds that instance the first time the holder class is loaded.
 */
package com.app.petzoneApiCall.presentation.pets;

import dagger.internal.Factory;

public final class MyPetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyPetsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyPetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
