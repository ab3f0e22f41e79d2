package com.app.petzoneApiCall.presentation.brandsList;

import com.app.petzoneApiCall.business.interactors.brand.GetBrandData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandViewModel_Factory implements Factory<BrandViewModel> {
  private final Provider<GetBrandData> brandListProvider;

  public BrandViewModel_Factory(Provider<GetBrandData> brandListProvider) {
    this.brandListProvider = brandListProvider;
  }

  @Override
  public BrandViewModel get() {
    // Takes a value from the provider on each call, so BrandViewModel instances share GetBrandData
    // only if the provider returns the same one.
    return newInstance(brandListProvider.get());
  }

  public static BrandViewModel_Factory create(Provider<GetBrandData> brandListProvider) {
    return new BrandViewModel_Factory(brandListProvider);
  }

  public static BrandViewModel newInstance(GetBrandData brandList) {
    return new BrandViewModel(brandList);
  }
}
