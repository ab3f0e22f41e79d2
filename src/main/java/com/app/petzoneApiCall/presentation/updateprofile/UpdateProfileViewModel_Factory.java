/*
 * Builds an UpdateProfileViewModel for Dagger. On each get call it takes a GetUpdateProfileData
 * from the stored provider and passes it to the constructor through newInstance.
 */
package com.app.petzoneApiCall.presentation.updateprofile;

import com.app.petzoneApiCall.business.interactors.updateProfile.GetUpdateProfileData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateProfileViewModel_Factory implements Factory<UpdateProfileViewModel> {
  private final Provider<GetUpdateProfileData> updateProvider;

  public UpdateProfileViewModel_Factory(Provider<GetUpdateProfileData> updateProvider) {
    this.updateProvider = updateProvider;
  }

  @Override
  public UpdateProfileViewModel get() {
    // Each call creates a new view model and asks the provider again for its dependency.
    return newInstance(updateProvider.get());
  }

  public static UpdateProfileViewModel_Factory create(
      Provider<GetUpdateProfileData> updateProvider) {
    return new UpdateProfileViewModel_Factory(updateProvider);
  }

  /**
   * Static, so callers that already hold the dependency can skip the factory.
   */
  public static UpdateProfileViewModel newInstance(GetUpdateProfileData update) {
    return new UpdateProfileViewModel(update);
  }
}
