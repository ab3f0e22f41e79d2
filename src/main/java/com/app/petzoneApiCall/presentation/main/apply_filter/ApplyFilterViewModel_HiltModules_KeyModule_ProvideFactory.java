/*
 * Provides the KeyModule boolean: get() and the static provide() both forward to
 * KeyModule.provide(), which returns true. create() always gives back one instance, built when the
 * nested holder class is first loaded.
 */
package com.app.petzoneApiCall.presentation.main.apply_filter;

import dagger.internal.Factory;

public final class ApplyFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplyFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplyFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ApplyFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
