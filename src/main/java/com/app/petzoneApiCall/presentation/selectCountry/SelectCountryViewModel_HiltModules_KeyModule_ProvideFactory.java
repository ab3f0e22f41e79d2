/*
 * Supplies the KeyModule marker to Dagger. Both get() and the static provide() delegate to
 * KeyModule.provide(), which returns true.
 */
package com.app.petzoneApiCall.presentation.selectCountry;

import dagger.internal.Factory;

public final class SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectCountryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single stateless instance is created when create() first touches this class,
   * and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
