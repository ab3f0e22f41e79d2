/*
 * Returns the key-set flag for CountryCodeViewModel. get() and provide() forward to
 * KeyModule.provide(), which returns true.
 */
package com.app.petzoneApiCall.presentation.countryCode;

import dagger.internal.Factory;

public final class CountryCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountryCodeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every caller receives the same stateless factory. The JVM creates it when the nested
    // InstanceHolder class is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountryCodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CountryCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
