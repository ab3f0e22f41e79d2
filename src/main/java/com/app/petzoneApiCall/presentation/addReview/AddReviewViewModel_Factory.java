/*
 * Creates AddReviewViewModel instances by resolving a GetProductDetailsData from its provider and
 * passing it to the view model's constructor. create wraps the provider, and get builds a new view
 * model on each call. newInstance does the same for a caller that already holds the dependency.
 */
package com.app.petzoneApiCall.presentation.addReview;

import com.app.petzoneApiCall.business.interactors.productdetails.GetProductDetailsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddReviewViewModel_Factory implements Factory<AddReviewViewModel> {
  private final Provider<GetProductDetailsData> getProductDetailsDataProvider;

  public AddReviewViewModel_Factory(Provider<GetProductDetailsData> getProductDetailsDataProvider) {
    this.getProductDetailsDataProvider = getProductDetailsDataProvider;
  }

  @Override
  public AddReviewViewModel get() {
    return newInstance(getProductDetailsDataProvider.get());
  }

  public static AddReviewViewModel_Factory create(
      Provider<GetProductDetailsData> getProductDetailsDataProvider) {
    return new AddReviewViewModel_Factory(getProductDetailsDataProvider);
  }

  public static AddReviewViewModel newInstance(GetProductDetailsData getProductDetailsData) {
    return new AddReviewViewModel(getProductDetailsData);
  }
}
