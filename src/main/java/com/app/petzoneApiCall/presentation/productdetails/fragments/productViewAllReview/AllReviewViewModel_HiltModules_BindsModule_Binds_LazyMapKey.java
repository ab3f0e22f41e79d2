/*
 * Names AllReviewViewModel as the string key for the BindsModule map entry, with a typed field
 * that ties the string to the class.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.productViewAllReview;

public final class AllReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.productdetails.fragments.productViewAllReview.AllReviewViewModel";

  static AllReviewViewModel keepFieldType;
}
