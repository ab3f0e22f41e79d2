/*
 * Supplies the KeyModule boolean: get() and static provide() both return KeyModule.provide(),
 * which is true. create() always returns one shared instance, built when the nested holder class
 * is first loaded.
 */
package com.app.petzoneApiCall.presentation.influancers;

import dagger.internal.Factory;

public final class InfluencerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InfluencerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InfluencerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InfluencerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfluencerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
