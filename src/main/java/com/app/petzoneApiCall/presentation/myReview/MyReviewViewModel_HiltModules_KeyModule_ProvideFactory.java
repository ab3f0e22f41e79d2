/*
 * Wraps KeyModule's constant true in a Dagger Factory. The factory has no fields, so create()
 * returns one shared instance instead of allocating a new one.
 */
package com.app.petzoneApiCall.presentation.myReview;

import dagger.internal.Factory;

public final class MyReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyReviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder makes INSTANCE initialize lazily on first access from create(), and the JVM
   * does this exactly once.
   */
  private static final class InstanceHolder {
    static final MyReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
