/*
 * Creates ContactUsViewModel for Dagger. Each get() reads a ContactUsData from the stored provider
 * and passes it through newInstance into the view model's constructor.
 */
package com.app.petzoneApiCall.presentation.contactus;

import com.app.petzoneApiCall.business.interactors.contactus.ContactUsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<ContactUsData> contactUsDataProvider;

  public ContactUsViewModel_Factory(Provider<ContactUsData> contactUsDataProvider) {
    this.contactUsDataProvider = contactUsDataProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // A new view model is built on every call, and the provider is consulted each time rather than
    // its result being cached here.
    return newInstance(contactUsDataProvider.get());
  }

  public static ContactUsViewModel_Factory create(Provider<ContactUsData> contactUsDataProvider) {
    return new ContactUsViewModel_Factory(contactUsDataProvider);
  }

  public static ContactUsViewModel newInstance(ContactUsData contactUsData) {
    return new ContactUsViewModel(contactUsData);
  }
}
