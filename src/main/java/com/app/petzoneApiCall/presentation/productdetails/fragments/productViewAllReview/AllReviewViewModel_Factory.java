/*
 * Builds AllReviewViewModel objects for Dagger by asking the stored provider for a MyReviewData
 * and passing it to newInstance. create wraps a provider in a new factory. newInstance can also be
 * called directly when a MyReviewData is already in hand.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.productViewAllReview;

import com.app.petzoneApiCall.business.interactors.myReview.MyReviewData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllReviewViewModel_Factory implements Factory<AllReviewViewModel> {
  private final Provider<MyReviewData> myReviewDataProvider;

  public AllReviewViewModel_Factory(Provider<MyReviewData> myReviewDataProvider) {
    this.myReviewDataProvider = myReviewDataProvider;
  }

  @Override
  public AllReviewViewModel get() {
    // The provider is asked again on every get, so whether ViewModels share one MyReviewData
    // depends on how that provider is scoped.
    return newInstance(myReviewDataProvider.get());
  }

  public static AllReviewViewModel_Factory create(
      Provider<MyReviewData> myReviewDataProvider) {
    return new AllReviewViewModel_Factory(myReviewDataProvider);
  }

  public static AllReviewViewModel newInstance(MyReviewData myReviewData) {
    return new AllReviewViewModel(myReviewData);
  }
}
