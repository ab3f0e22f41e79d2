/*
 * Builds a TermsAndConditionsViewModel for Dagger. The factory keeps a provider of
 * TermsAndConditionsData. On each get call it pulls that dependency from the provider and hands it
 * to the view model constructor through newInstance.
 */
package com.app.petzoneApiCall.presentation.termsAndConditions;

import com.app.petzoneApiCall.business.interactors.termsAndConditions.TermsAndConditionsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<TermsAndConditionsData> termsAndConditionsDataProvider;

  public TermsAndConditionsViewModel_Factory(
      Provider<TermsAndConditionsData> termsAndConditionsDataProvider) {
    this.termsAndConditionsDataProvider = termsAndConditionsDataProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    // Each call creates a new view model and asks the provider again for its dependency.
    return newInstance(termsAndConditionsDataProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(
      Provider<TermsAndConditionsData> termsAndConditionsDataProvider) {
    return new TermsAndConditionsViewModel_Factory(termsAndConditionsDataProvider);
  }

  /**
   * Static, so code that already holds the dependency can build the view model without a factory
   * instance.
   */
  public static TermsAndConditionsViewModel newInstance(
      TermsAndConditionsData termsAndConditionsData) {
    return new TermsAndConditionsViewModel(termsAndConditionsData);
  }
}
