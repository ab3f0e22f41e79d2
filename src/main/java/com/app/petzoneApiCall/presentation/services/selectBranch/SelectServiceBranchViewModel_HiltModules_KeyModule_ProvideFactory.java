/*
 * Supplies the Boolean for KeyModule.provide as a Dagger Factory. Both get() and the static
 * provide forward to KeyModule.provide, which returns true.
 */
package com.app.petzoneApiCall.presentation.services.selectBranch;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectServiceBranchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectServiceBranchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // With no state in the factory, create always returns the same shared object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectServiceBranchViewModel_HiltModules.KeyModule.provide();
  }

  // Under Java class initialization rules, INSTANCE is created only when InstanceHolder is first
  // accessed, on the first create call.
  private static final class InstanceHolder {
    static final SelectServiceBranchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectServiceBranchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
