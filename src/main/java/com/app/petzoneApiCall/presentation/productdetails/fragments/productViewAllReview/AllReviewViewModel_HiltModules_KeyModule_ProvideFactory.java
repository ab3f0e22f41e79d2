/*
 * Exposes the KeyModule boolean entry as a Dagger factory. Both get and provide defer to
 * KeyModule.provide, so every call yields true.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.productViewAllReview;

import dagger.internal.Factory;

public final class AllReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllReviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * With this holder idiom, the JVM creates the single stateless instance lazily and thread-safely
   * on the first call to create.
   */
  private static final class InstanceHolder {
    static final AllReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
