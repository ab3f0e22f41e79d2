/*
 * Exposes KeyModule's constant key-set entry through Dagger's Factory interface. Because the
 * factory has no state, create always returns one shared instance.
 */
package com.app.petzoneApiCall.presentation.productdetails.dialog.personalize;

import dagger.internal.Factory;

public final class PersonalizeDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalizeDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalizeDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays building INSTANCE until create first touches it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final PersonalizeDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalizeDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
