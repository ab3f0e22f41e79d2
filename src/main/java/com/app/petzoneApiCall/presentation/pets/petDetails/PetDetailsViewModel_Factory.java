package com.app.petzoneApiCall.presentation.pets.petDetails;

import com.app.petzoneApiCall.business.interactors.pets.PetDetailsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a PetDetailsViewModel on every get(), with its PetDetailsData taken from the provider at
 * call time, not at construction.
 */
public final class PetDetailsViewModel_Factory implements Factory<PetDetailsViewModel> {
  private final Provider<PetDetailsData> myPetsDataProvider;

  public PetDetailsViewModel_Factory(Provider<PetDetailsData> myPetsDataProvider) {
    this.myPetsDataProvider = myPetsDataProvider;
  }

  @Override
  public PetDetailsViewModel get() {
    // No instance is cached here, so each call yields a separate view model.
    return newInstance(myPetsDataProvider.get());
  }

  public static PetDetailsViewModel_Factory create(Provider<PetDetailsData> myPetsDataProvider) {
    return new PetDetailsViewModel_Factory(myPetsDataProvider);
  }

  public static PetDetailsViewModel newInstance(PetDetailsData myPetsData) {
    return new PetDetailsViewModel(myPetsData);
  }
}
