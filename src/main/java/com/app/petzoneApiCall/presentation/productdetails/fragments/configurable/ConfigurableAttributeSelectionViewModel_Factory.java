/*
 * Builds ConfigurableAttributeSelectionViewModel objects for dependency injection. A provider of
 * ConfigurableAttributeSelectionData is captured at construction, and each get call reads a value
 * from it and hands it to the view model constructor through newInstance. The static create method
 * produces the factory when bindings are assembled.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.configurable;

import com.app.petzoneApiCall.business.interactors.configurableAttribute.ConfigurableAttributeSelectionData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigurableAttributeSelectionViewModel_Factory implements Factory<ConfigurableAttributeSelectionViewModel> {
  private final Provider<ConfigurableAttributeSelectionData> configurableAttributeSelectionDataProvider;

  public ConfigurableAttributeSelectionViewModel_Factory(
      Provider<ConfigurableAttributeSelectionData> configurableAttributeSelectionDataProvider) {
    this.configurableAttributeSelectionDataProvider = configurableAttributeSelectionDataProvider;
  }

  @Override
  public ConfigurableAttributeSelectionViewModel get() {
    // The provider is read per call, so one data object is shared among view models only if the
    // provider is scoped to do that.
    return newInstance(configurableAttributeSelectionDataProvider.get());
  }

  public static ConfigurableAttributeSelectionViewModel_Factory create(
      Provider<ConfigurableAttributeSelectionData> configurableAttributeSelectionDataProvider) {
    return new ConfigurableAttributeSelectionViewModel_Factory(configurableAttributeSelectionDataProvider);
  }

  /**
   * Static entry point that builds a view model directly from an already available data object,
   * without the provider.
   */
  public static ConfigurableAttributeSelectionViewModel newInstance(
      ConfigurableAttributeSelectionData configurableAttributeSelectionData) {
    return new ConfigurableAttributeSelectionViewModel(configurableAttributeSelectionData);
  }
}
