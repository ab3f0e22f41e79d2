/*
 * Builds SettingsViewModel objects for Dagger: the factory keeps a provider of SettingsData, and
 * each get call takes a SettingsData from it and hands it to the static newInstance, which calls
 * the constructor directly.
 */
package com.app.petzoneApiCall.presentation.settings;

import com.app.petzoneApiCall.business.interactors.settings.SettingsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsData> settingsDataProvider;

  public SettingsViewModel_Factory(Provider<SettingsData> settingsDataProvider) {
    this.settingsDataProvider = settingsDataProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The provider is asked again on every call, so whether instances share one SettingsData
    // depends on that provider's scope.
    return newInstance(settingsDataProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SettingsData> settingsDataProvider) {
    return new SettingsViewModel_Factory(settingsDataProvider);
  }

  public static SettingsViewModel newInstance(SettingsData settingsData) {
    return new SettingsViewModel(settingsData);
  }
}
