/*
 * Supplies KeyModule's Boolean to Dagger. Both get and the static provide delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.app.petzoneApiCall.presentation.services.details;

import dagger.internal.Factory;

public final class ServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServiceDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class loads on the first call to create, so the singleton is built lazily and
     * only once.
     */
    static final ServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
