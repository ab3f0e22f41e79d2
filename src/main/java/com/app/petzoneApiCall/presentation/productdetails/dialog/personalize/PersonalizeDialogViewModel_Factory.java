/*
 * Creates PersonalizeDialogViewModel objects for dependency injection by holding a provider of
 * PersonalizeDialogData and feeding its value into the view model constructor. create wires the
 * factory, and get hands each call off to newInstance.
 */
package com.app.petzoneApiCall.presentation.productdetails.dialog.personalize;

import com.app.petzoneApiCall.business.interactors.productdetails.PersonalizeDialogData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalizeDialogViewModel_Factory implements Factory<PersonalizeDialogViewModel> {
  private final Provider<PersonalizeDialogData> getProductDetailsDataProvider;

  public PersonalizeDialogViewModel_Factory(
      Provider<PersonalizeDialogData> getProductDetailsDataProvider) {
    this.getProductDetailsDataProvider = getProductDetailsDataProvider;
  }

  @Override
  public PersonalizeDialogViewModel get() {
    // The provider is queried on every call, so whether view models share one data object depends
    // on that provider's scoping.
    return newInstance(getProductDetailsDataProvider.get());
  }

  public static PersonalizeDialogViewModel_Factory create(
      Provider<PersonalizeDialogData> getProductDetailsDataProvider) {
    return new PersonalizeDialogViewModel_Factory(getProductDetailsDataProvider);
  }

  public static PersonalizeDialogViewModel newInstance(PersonalizeDialogData getProductDetailsData) {
    return new PersonalizeDialogViewModel(getProductDetailsData);
  }
}
