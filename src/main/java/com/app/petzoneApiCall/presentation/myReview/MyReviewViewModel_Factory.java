/*
 * Creates MyReviewViewModel for Dagger. On each get() it takes a MyReviewData from the provider it
 * holds and hands that to newInstance, which calls the constructor directly.
 */
package com.app.petzoneApiCall.presentation.myReview;

import com.app.petzoneApiCall.business.interactors.myReview.MyReviewData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyReviewViewModel_Factory implements Factory<MyReviewViewModel> {
  private final Provider<MyReviewData> myReviewDataProvider;

  public MyReviewViewModel_Factory(Provider<MyReviewData> myReviewDataProvider) {
    this.myReviewDataProvider = myReviewDataProvider;
  }

  @Override
  public MyReviewViewModel get() {
    // The provider is queried on every call, so each call yields a separate view model.
    return newInstance(myReviewDataProvider.get());
  }

  public static MyReviewViewModel_Factory create(
      Provider<MyReviewData> myReviewDataProvider) {
    return new MyReviewViewModel_Factory(myReviewDataProvider);
  }

  public static MyReviewViewModel newInstance(MyReviewData myReviewData) {
    return new MyReviewViewModel(myReviewData);
  }
}
