/*
 * Wraps KeyModule's key-set contribution in Dagger's Factory interface. Because the factory holds
 * no fields and always yields true, create returns one shared instance.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.boughtTogether;

import dagger.internal.Factory;

public final class BoughtTogetherAttributeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BoughtTogetherAttributeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BoughtTogetherAttributeSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily on the first create call, and JVM class initialization guarantees
   * that happens once even across threads.
   */
  private static final class InstanceHolder {
    static final BoughtTogetherAttributeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoughtTogetherAttributeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
