/*
 * Supplies the Boolean for KeyModule.provide as a Dagger Factory. Both get() and the static
 * provide delegate to KeyModule.provide, which returns true.
 */
package com.app.petzoneApiCall.presentation.services.selectPackage;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectServicePackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectServicePackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory carries no state, so create always hands back the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectServicePackageViewModel_HiltModules.KeyModule.provide();
  }

  // By Java class initialization rules, INSTANCE is built only on first access to InstanceHolder,
  // that is, on the first create call.
  private static final class InstanceHolder {
    static final SelectServicePackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectServicePackageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
