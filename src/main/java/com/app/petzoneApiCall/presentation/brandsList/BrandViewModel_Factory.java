/*
 * Produces BrandViewModel objects for Dagger: each get() call pulls a GetBrandData from the stored
 * provider and passes it to the static newInstance, which invokes the constructor.
 */
package com.app.petzoneApiCall.presentation.brandsList;

import com.app.petzoneApiCall.business.interactors.brand.GetBrandData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandViewModel_Factory implements Factory<BrandViewModel> {
  private final Provider<GetBrandData> getBrandDataProvider;

  public BrandViewModel_Factory(Provider<GetBrandData> getBrandDataProvider) {
    this.getBrandDataProvider = getBrandDataProvider;
  }

  @Override
  public BrandViewModel get() {
    return newInstance(getBrandDataProvider.get());
  }

  public static BrandViewModel_Factory create(Provider<GetBrandData> getBrandDataProvider) {
    return new BrandViewModel_Factory(getBrandDataProvider);
  }

  /**
   * Static so callers holding a GetBrandData can build the view model without a factory object or
   * provider.
   */
  public static BrandViewModel newInstance(GetBrandData getBrandData) {
    return new BrandViewModel(getBrandData);
  }
}
