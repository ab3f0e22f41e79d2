/*
 * Supplies the KeyModule marker to Dagger. Both get() and the static provide() delegate to
 * KeyModule.provide(), which returns true.
 */
package com.app.petzoneApiCall.presentation.selection;

import dagger.internal.Factory;

public final class SelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the one stateless instance is created when create() first loads this class, and
   * JVM class initialization makes it thread-safe.
   */
  private static final class InstanceHolder {
    static final SelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
