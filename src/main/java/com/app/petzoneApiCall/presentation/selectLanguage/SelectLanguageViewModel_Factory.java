/*
 * Creates SelectLanguageViewModel objects for Dagger from three providers kept in final fields:
 * language data, label data and logout. Each get() asks every provider for its value and passes
 * the three to newInstance, which calls the view model's constructor. create() is a static
 * shorthand for the constructor.
 */
package com.app.petzoneApiCall.presentation.selectLanguage;

import com.app.petzoneApiCall.business.interactors.logout.Logout;
import com.app.petzoneApiCall.business.interactors.selectLanguage.GetLanguageData;
import com.app.petzoneApiCall.business.interactors.splash.GetLabelData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectLanguageViewModel_Factory implements Factory<SelectLanguageViewModel> {
  private final Provider<GetLanguageData> languageDataProvider;

  private final Provider<GetLabelData> getLabelDataProvider;

  private final Provider<Logout> logOutProvider;

  public SelectLanguageViewModel_Factory(Provider<GetLanguageData> languageDataProvider,
      Provider<GetLabelData> getLabelDataProvider, Provider<Logout> logOutProvider) {
    this.languageDataProvider = languageDataProvider;
    this.getLabelDataProvider = getLabelDataProvider;
    this.logOutProvider = logOutProvider;
  }

  @Override
  public SelectLanguageViewModel get() {
    // All three providers are asked again on each call, so the scopes of GetLanguageData,
    // GetLabelData and Logout decide whether view models share instances. The arguments follow the
    // constructor's parameter order.
    return newInstance(languageDataProvider.get(), getLabelDataProvider.get(), logOutProvider.get());
  }

  public static SelectLanguageViewModel_Factory create(
      Provider<GetLanguageData> languageDataProvider, Provider<GetLabelData> getLabelDataProvider,
      Provider<Logout> logOutProvider) {
    return new SelectLanguageViewModel_Factory(languageDataProvider, getLabelDataProvider, logOutProvider);
  }

  /**
   * Builds the view model directly from ready objects, with no providers involved.
   */
  public static SelectLanguageViewModel newInstance(GetLanguageData languageData,
      GetLabelData getLabelData, Logout logOut) {
    return new SelectLanguageViewModel(languageData, getLabelData, logOut);
  }
}
