/*
 * Registers UpdateProfileViewModel with Hilt's view model lookup in two parts. BindsModule maps
 * the view model itself in the ViewModelComponent. KeyModule adds its class key to a key set in
 * the ActivityRetainedComponent. Both use the same class key.
 */
package com.app.petzoneApiCall.presentation.updateprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateProfileViewModel_HiltModules {
  /**
   * This class only holds the two nested modules and is never instantiated.
   */
  private UpdateProfileViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateProfileViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(UpdateProfileViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateProfileViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks that the key is present; the class key is what gets recorded.
      return true;
    }
  }
}
