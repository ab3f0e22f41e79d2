/*
 * Builds MyPetsViewModel instances for Dagger. Each get() call takes a MyPetsData from the stored
 * provider and passes it to newInstance, which runs the constructor. create() wraps an existing
 * provider.
 */
package com.app.petzoneApiCall.presentation.pets;

import com.app.petzoneApiCall.business.interactors.pets.MyPetsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyPetsViewModel_Factory implements Factory<MyPetsViewModel> {
  private final Provider<MyPetsData> myPetsDataProvider;

  public MyPetsViewModel_Factory(Provider<MyPetsData> myPetsDataProvider) {
    this.myPetsDataProvider = myPetsDataProvider;
  }

  @Override
  public MyPetsViewModel get() {
    // The provider is asked again on every call.
    return newInstance(myPetsDataProvider.get());
  }

  public static MyPetsViewModel_Factory create(Provider<MyPetsData> myPetsDataProvider) {
    return new MyPetsViewModel_Factory(myPetsDataProvider);
  }

  public static MyPetsViewModel newInstance(MyPetsData myPetsData) {
    return new MyPetsViewModel(myPetsData);
  }
}
