/*
 * Builds ProfileViewModel instances for Dagger: get() asks the stored provider for a
 * GetProfileData and hands it to the ProfileViewModel constructor through newInstance.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.account.profile;

import com.app.petzoneApiCall.business.interactors.profile.GetProfileData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetProfileData> getProfileDataProvider;

  public ProfileViewModel_Factory(Provider<GetProfileData> getProfileDataProvider) {
    this.getProfileDataProvider = getProfileDataProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The provider is called on every get(), so whether the interactor is shared between view
    // models depends on that provider's scope.
    return newInstance(getProfileDataProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<GetProfileData> getProfileDataProvider) {
    return new ProfileViewModel_Factory(getProfileDataProvider);
  }

  /**
   * Constructs the view model directly when a GetProfileData is already in hand.
   */
  public static ProfileViewModel newInstance(GetProfileData getProfileData) {
    return new ProfileViewModel(getProfileData);
  }
}
