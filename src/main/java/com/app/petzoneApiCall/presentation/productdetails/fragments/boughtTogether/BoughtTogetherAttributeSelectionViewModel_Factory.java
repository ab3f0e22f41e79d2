/*
 * Builds BoughtTogetherAttributeSelectionViewModel objects for dependency injection. The factory
 * keeps a provider of BoughtTogetherAttributeSelectionData, and get pulls a value from it and
 * passes that value through newInstance into the view model constructor. The static create method
 * is how the factory is obtained when bindings are wired.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.boughtTogether;

import com.app.petzoneApiCall.business.interactors.configurableAttribute.BoughtTogetherAttributeSelectionData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BoughtTogetherAttributeSelectionViewModel_Factory implements Factory<BoughtTogetherAttributeSelectionViewModel> {
  private final Provider<BoughtTogetherAttributeSelectionData> boughtTogetherAttributeSelectionDataProvider;

  public BoughtTogetherAttributeSelectionViewModel_Factory(
      Provider<BoughtTogetherAttributeSelectionData> boughtTogetherAttributeSelectionDataProvider) {
    this.boughtTogetherAttributeSelectionDataProvider = boughtTogetherAttributeSelectionDataProvider;
  }

  @Override
  public BoughtTogetherAttributeSelectionViewModel get() {
    // The provider is asked again for each view model, so reuse of the data object across
    // instances is decided by that provider's scope, not here.
    return newInstance(boughtTogetherAttributeSelectionDataProvider.get());
  }

  public static BoughtTogetherAttributeSelectionViewModel_Factory create(
      Provider<BoughtTogetherAttributeSelectionData> boughtTogetherAttributeSelectionDataProvider) {
    return new BoughtTogetherAttributeSelectionViewModel_Factory(boughtTogetherAttributeSelectionDataProvider);
  }

  /**
   * Static and provider-free, this method builds a view model from a data object the caller
   * already holds.
   */
  public static BoughtTogetherAttributeSelectionViewModel newInstance(
      BoughtTogetherAttributeSelectionData boughtTogetherAttributeSelectionData) {
    return new BoughtTogetherAttributeSelectionViewModel(boughtTogetherAttributeSelectionData);
  }
}
