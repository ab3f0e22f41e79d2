/*
 * Builds CategoryViewModel for Dagger: get() pulls a HomeRepository from the held provider on
 * every call and hands it to newInstance. newInstance calls the constructor, and create() only
 * wraps a provider.
 */
package com.app.petzoneApiCall.presentation.main.category;

import com.app.petzoneApiCall.business.interactors.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  /**
   * Asked once per get(), so whether view models share one repository rests on this provider's
   * scope.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  public CategoryViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new CategoryViewModel_Factory(homeRepositoryProvider);
  }

  public static CategoryViewModel newInstance(HomeRepository homeRepository) {
    return new CategoryViewModel(homeRepository);
  }
}
