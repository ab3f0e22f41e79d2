/*
 * Creates PetSelectionViewModel objects for Dagger. The constructor keeps a provider of
 * PetSelectionData, and each get() asks that provider for a value and passes it to newInstance,
 * which calls the view model's constructor.
 */
package com.app.petzoneApiCall.presentation.selection.petSelection;

import com.app.petzoneApiCall.business.interactors.petAttributeSelection.PetSelectionData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PetSelectionViewModel_Factory implements Factory<PetSelectionViewModel> {
  private final Provider<PetSelectionData> petSelectionDataProvider;

  public PetSelectionViewModel_Factory(Provider<PetSelectionData> petSelectionDataProvider) {
    this.petSelectionDataProvider = petSelectionDataProvider;
  }

  @Override
  public PetSelectionViewModel get() {
    // The provider is asked again on every call, so the PetSelectionData binding's scope decides
    // whether view models share one instance.
    return newInstance(petSelectionDataProvider.get());
  }

  public static PetSelectionViewModel_Factory create(
      Provider<PetSelectionData> petSelectionDataProvider) {
    return new PetSelectionViewModel_Factory(petSelectionDataProvider);
  }

  /**
   * Builds the view model directly from a ready PetSelectionData, with no provider involved.
   */
  public static PetSelectionViewModel newInstance(PetSelectionData petSelectionData) {
    return new PetSelectionViewModel(petSelectionData);
  }
}
