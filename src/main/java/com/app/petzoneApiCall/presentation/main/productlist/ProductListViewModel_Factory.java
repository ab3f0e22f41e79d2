/*
 * Builds ProductListViewModel instances for Dagger: get() requests a GetProductListData from the
 * stored provider and passes it to the ProductListViewModel constructor through newInstance.
 */
package com.app.petzoneApiCall.presentation.main.productlist;

import com.app.petzoneApiCall.business.interactors.productList.GetProductListData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  private final Provider<GetProductListData> getProductListDataProvider;

  public ProductListViewModel_Factory(Provider<GetProductListData> getProductListDataProvider) {
    this.getProductListDataProvider = getProductListDataProvider;
  }

  @Override
  public ProductListViewModel get() {
    // The provider is called once per get(), so whether view models share one interactor depends
    // on how that provider is scoped.
    return newInstance(getProductListDataProvider.get());
  }

  public static ProductListViewModel_Factory create(
      Provider<GetProductListData> getProductListDataProvider) {
    return new ProductListViewModel_Factory(getProductListDataProvider);
  }

  /**
   * Constructs the view model directly when a GetProductListData is already available.
   */
  public static ProductListViewModel newInstance(GetProductListData getProductListData) {
    return new ProductListViewModel(getProductListData);
  }
}
