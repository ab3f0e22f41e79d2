/*
 * Supplies ProductDetailViewModel instances to Dagger. get() draws a GetProductDetailsData from
 * the held provider on each call and passes it through newInstance, which calls the constructor,
 * so each get() yields a separate view model.
 */
package com.app.petzoneApiCall.presentation.productdetails;

import com.app.petzoneApiCall.business.interactors.productdetails.GetProductDetailsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<GetProductDetailsData> getProductDetailsDataProvider;

  public ProductDetailViewModel_Factory(
      Provider<GetProductDetailsData> getProductDetailsDataProvider) {
    this.getProductDetailsDataProvider = getProductDetailsDataProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    return newInstance(getProductDetailsDataProvider.get());
  }

  /**
   * Static builder that wraps the given provider in a new factory; it creates no view model until
   * get() runs.
   */
  public static ProductDetailViewModel_Factory create(
      Provider<GetProductDetailsData> getProductDetailsDataProvider) {
    return new ProductDetailViewModel_Factory(getProductDetailsDataProvider);
  }

  /**
   * Direct construction path for callers that already have a GetProductDetailsData and need no
   * provider.
   */
  public static ProductDetailViewModel newInstance(
      GetProductDetailsData getProductDetailsData) {
    return new ProductDetailViewModel(getProductDetailsData);
  }
}
