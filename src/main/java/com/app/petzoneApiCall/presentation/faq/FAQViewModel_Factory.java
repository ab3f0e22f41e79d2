/*
 * Creates FAQViewModel objects for Dagger: get() takes one FAQData from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.app.petzoneApiCall.presentation.faq;

import com.app.petzoneApiCall.business.interactors.faq.FAQData;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FAQViewModel_Factory implements Factory<FAQViewModel> {
  private final Provider<FAQData> faqDataProvider;

  public FAQViewModel_Factory(Provider<FAQData> faqDataProvider) {
    this.faqDataProvider = faqDataProvider;
  }

  @Override
  public FAQViewModel get() {
    // Each call builds a new view model; no instance is cached here.
    return newInstance(faqDataProvider.get());
  }

  public static FAQViewModel_Factory create(Provider<FAQData> faqDataProvider) {
    return new FAQViewModel_Factory(faqDataProvider);
  }

  public static FAQViewModel newInstance(FAQData faqData) {
    return new FAQViewModel(faqData);
  }
}
