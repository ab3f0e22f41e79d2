/*
 * Supplies AddPetsViewModel instances to Dagger: get() asks the held provider for an AddPetsData
 * on each call and hands it to newInstance, which always builds a new view model.
 */
package com.app.petzoneApiCall.presentation.pets.addPets;

import com.app.petzoneApiCall.business.interactors.pets.AddPetsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddPetsViewModel_Factory implements Factory<AddPetsViewModel> {
  private final Provider<AddPetsData> addPetsDataProvider;

  public AddPetsViewModel_Factory(Provider<AddPetsData> addPetsDataProvider) {
    this.addPetsDataProvider = addPetsDataProvider;
  }

  @Override
  public AddPetsViewModel get() {
    return newInstance(addPetsDataProvider.get());
  }

  public static AddPetsViewModel_Factory create(Provider<AddPetsData> addPetsDataProvider) {
    return new AddPetsViewModel_Factory(addPetsDataProvider);
  }

  /**
   * Static builder that bypasses the provider, for callers that already hold an AddPetsData.
   */
  public static AddPetsViewModel newInstance(AddPetsData addPetsData) {
    return new AddPetsViewModel(addPetsData);
  }
}
