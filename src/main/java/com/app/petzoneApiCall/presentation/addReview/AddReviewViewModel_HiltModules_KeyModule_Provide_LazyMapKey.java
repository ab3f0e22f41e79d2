/*
 * Holds AddReviewViewModel's fully qualified name as a string class key for the key-set map entry,
 * along with a field typed with that class.
 */
package com.app.petzoneApiCall.presentation.addReview;

public final class AddReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified class name for {@link com.app.petzoneApiCall.presentation.addReview.AddReviewViewModel}
   */
  public static String lazyClassKeyName = "com.app.petzoneApiCall.presentation.addReview.AddReviewViewModel";

  static AddReviewViewModel keepFieldType;
}
