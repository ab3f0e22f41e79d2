/*
 * Supplies the Boolean marker for AddReviewViewModel's key-set entry by delegating to
 * KeyModule.provide, which always returns true. create hands back one shared instance, held in
 * InstanceHolder and created on first use.
 */
package com.app.petzoneApiCall.presentation.addReview;

import dagger.internal.Factory;

public final class AddReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddReviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
