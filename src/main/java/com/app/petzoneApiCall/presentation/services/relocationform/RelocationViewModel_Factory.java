/*
 * Builds RelocationViewModel objects for Dagger. The field holds a provider of GetRelocationData,
 * get() takes one value from it and passes it to newInstance, which calls the view model
 * constructor. The static create wraps a given provider in a new factory.
 */
package com.app.petzoneApiCall.presentation.services.relocationform;

import com.app.petzoneApiCall.business.interactors.relocation.GetRelocationData;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RelocationViewModel_Factory implements Factory<RelocationViewModel> {
  private final Provider<GetRelocationData> getRelocationDataProvider;

  public RelocationViewModel_Factory(Provider<GetRelocationData> getRelocationDataProvider) {
    this.getRelocationDataProvider = getRelocationDataProvider;
  }

  @Override
  public RelocationViewModel get() {
    // Nothing is cached here, so each call asks the provider again and returns a fresh view model.
    return newInstance(getRelocationDataProvider.get());
  }

  public static RelocationViewModel_Factory create(
      Provider<GetRelocationData> getRelocationDataProvider) {
    return new RelocationViewModel_Factory(getRelocationDataProvider);
  }

  public static RelocationViewModel newInstance(GetRelocationData getRelocationData) {
    return new RelocationViewModel(getRelocationData);
  }
}
