/*
 * Makes PetDetailsViewModel discoverable by Hilt's view model lookup through two map entries keyed
 * by its class. BindsModule, in the view model component, binds the key to the instance.
 * KeyModule, in the activity-retained component, records the same key in a key set.
 */
package com.app.petzoneApiCall.presentation.pets.petDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PetDetailsViewModel_HiltModules {
  private PetDetailsViewModel_HiltModules() {}

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PetDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PetDetailsViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PetDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters for the KeySet map; true is a fixed placeholder value.
      return true;
    }
  }
}
