/*
 * Supplies the Boolean for KeyModule.provide as a Dagger Factory. Both get() and the static
 * provide delegate to KeyModule.provide, which returns true.
 */
package com.app.petzoneApiCall.presentation.services.relocationform;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RelocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RelocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create always returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RelocationViewModel_HiltModules.KeyModule.provide();
  }

  // By Java class initialization rules, INSTANCE is built only when InstanceHolder is first
  // touched, on the first call to create.
  private static final class InstanceHolder {
    static final RelocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RelocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
