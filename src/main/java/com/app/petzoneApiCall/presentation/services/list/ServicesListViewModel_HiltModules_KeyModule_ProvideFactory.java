/*
 * Supplies KeyModule's Boolean to Dagger. Both get and the static provide delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.app.petzoneApiCall.presentation.services.list;

import dagger.internal.Factory;

public final class ServicesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServicesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServicesListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class loads on the first call to create, so the singleton is built lazily and
     * only once.
     */
    static final ServicesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServicesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
