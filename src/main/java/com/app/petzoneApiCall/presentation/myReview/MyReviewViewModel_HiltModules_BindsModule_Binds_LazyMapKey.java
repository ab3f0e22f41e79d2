/*
 * Names MyReviewViewModel as a string key for the BindsModule map entry.
 */
package com.app.petzoneApiCall.presentation.myReview;

public final class MyReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.myReview.MyReviewViewModel";

  static MyReviewViewModel keepFieldType;
}
