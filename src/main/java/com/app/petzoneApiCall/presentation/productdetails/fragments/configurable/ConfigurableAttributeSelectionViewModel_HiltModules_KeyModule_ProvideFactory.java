/*
 * Adapts KeyModule's constant key-set entry to Dagger's Factory interface. The factory has no
 * state, so create hands out the same single instance every time.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.configurable;

import dagger.internal.Factory;

public final class ConfigurableAttributeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfigurableAttributeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfigurableAttributeSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until create first touches it, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    static final ConfigurableAttributeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigurableAttributeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
