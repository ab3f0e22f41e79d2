/*
 * Supplies PetDetailsViewModel instances to Dagger by pulling a PetDetailsData from the held
 * provider inside get() and passing it to newInstance. Each get() call therefore constructs a
 * separate view model.
 */
package com.app.petzoneApiCall.presentation.pets.petDetails;

import com.app.petzoneApiCall.business.interactors.pets.PetDetailsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PetDetailsViewModel_Factory implements Factory<PetDetailsViewModel> {
  private final Provider<PetDetailsData> petDetailsDataProvider;

  public PetDetailsViewModel_Factory(Provider<PetDetailsData> petDetailsDataProvider) {
    this.petDetailsDataProvider = petDetailsDataProvider;
  }

  @Override
  public PetDetailsViewModel get() {
    return newInstance(petDetailsDataProvider.get());
  }

  public static PetDetailsViewModel_Factory create(Provider<PetDetailsData> petDetailsDataProvider) {
    return new PetDetailsViewModel_Factory(petDetailsDataProvider);
  }

  /**
   * Static path that skips the provider and takes a ready PetDetailsData, useful when the
   * dependency is already at hand.
   */
  public static PetDetailsViewModel newInstance(PetDetailsData petDetailsData) {
    return new PetDetailsViewModel(petDetailsData);
  }
}
