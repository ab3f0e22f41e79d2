package com.app.petzoneApiCall.presentation.myReview;

import com.app.petzoneApiCall.business.interactors.myReview.MyReviewData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyReviewViewModel_Factory implements Factory<MyReviewViewModel> {
  private final Provider<MyReviewData> getProfileDataProvider;

  public MyReviewViewModel_Factory(Provider<MyReviewData> getProfileDataProvider) {
    this.getProfileDataProvider = getProfileDataProvider;
  }

  @Override
  public MyReviewViewModel get() {
    // The provider is queried on every get(), so whether MyReviewData is shared depends only on
    // that binding's scope.
    return newInstance(getProfileDataProvider.get());
  }

  public static MyReviewViewModel_Factory create(
      Provider<MyReviewData> getProfileDataProvider) {
    return new MyReviewViewModel_Factory(getProfileDataProvider);
  }

  /**
   * Builds the view model from a given MyReviewData, without going through the provider.
   */
  public static MyReviewViewModel newInstance(MyReviewData getProfileData) {
    return new MyReviewViewModel(getProfileData);
  }
}
