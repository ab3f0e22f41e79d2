/*
 * Builds a TermsAndConditionDetailsViewModel for Dagger. The factory keeps a provider of
 * TermsAndConditionsDetailsData, even though its field and parameter names omit "Details". On each
 * get call it passes the provided value to the view model constructor through newInstance.
 */
package com.app.petzoneApiCall.presentation.termsAndConditions.details;

import com.app.petzoneApiCall.business.interactors.termsAndConditions.TermsAndConditionsDetailsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TermsAndConditionDetailsViewModel_Factory implements Factory<TermsAndConditionDetailsViewModel> {
  private final Provider<TermsAndConditionsDetailsData> termsAndConditionsDataProvider;

  public TermsAndConditionDetailsViewModel_Factory(
      Provider<TermsAndConditionsDetailsData> termsAndConditionsDataProvider) {
    this.termsAndConditionsDataProvider = termsAndConditionsDataProvider;
  }

  @Override
  public TermsAndConditionDetailsViewModel get() {
    // Each call creates a new view model and asks the provider again for its dependency.
    return newInstance(termsAndConditionsDataProvider.get());
  }

  public static TermsAndConditionDetailsViewModel_Factory create(
      Provider<TermsAndConditionsDetailsData> termsAndConditionsDataProvider) {
    return new TermsAndConditionDetailsViewModel_Factory(termsAndConditionsDataProvider);
  }

  /**
   * Static, so code that already holds the dependency can build the view model without a factory
   * instance.
   */
  public static TermsAndConditionDetailsViewModel newInstance(
      TermsAndConditionsDetailsData termsAndConditionsData) {
    return new TermsAndConditionDetailsViewModel(termsAndConditionsData);
  }
}
