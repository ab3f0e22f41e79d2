/*
 * Supplies the Boolean marker that KeyModule contributes for TermsAndConditionDetailsViewModel.
 * Both get and the static provide delegate to KeyModule.provide, which returns true.
 */
package com.app.petzoneApiCall.presentation.termsAndConditions.details;

import dagger.internal.Factory;

public final class TermsAndConditionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TermsAndConditionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TermsAndConditionDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory keeps no state, so a single instance is created lazily the first time create runs.
   */
  private static final class InstanceHolder {
    static final TermsAndConditionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsAndConditionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
