package com.app.petzoneApiCall.presentation.contactus;

import com.app.petzoneApiCall.business.interactors.contactus.ContactUsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<ContactUsData> settingsDataProvider;

  public ContactUsViewModel_Factory(Provider<ContactUsData> settingsDataProvider) {
    this.settingsDataProvider = settingsDataProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // A new view model is built on every call from a fresh provider value. Nothing is cached here.
    return newInstance(settingsDataProvider.get());
  }

  public static ContactUsViewModel_Factory create(Provider<ContactUsData> settingsDataProvider) {
    return new ContactUsViewModel_Factory(settingsDataProvider);
  }

  public static ContactUsViewModel newInstance(ContactUsData settingsData) {
    return new ContactUsViewModel(settingsData);
  }
}
